package com.dralatec.traceback.ads;

import com.millennialmedia.InterstitialAd;

/** Wraps interstitial listeners so that each callback is reported through
 * {@code dispatch} before it is passed on to the wrapped listener.
 */
public final class AdEventForwarder extends Bridge {
  static int flowState = 1;
  private static long flowKey;

  class InterstitialBridge implements InterstitialAd.InterstitialListener, Supplier {
    private static int callCounter = 1;
    private static long decodeKey = -464921067428757381L;
    private static int stepCounter;
    private AdEventForwarder owner = AdEventForwarder.this;
    private InterstitialAd.InterstitialListener listener;
    private AdRequestContext session;

    InterstitialBridge(InterstitialAd.InterstitialListener listener, AdRequestContext session) {
      this.listener = listener;
      this.session = session;
    }

    @Override
    public void onLoaded(InterstitialAd ad) {
      owner.dispatch(this, this.session, decode("").intern(), ad);
      if (listener != null)
        listener.onLoaded(ad);
    }

    @Override
    public void onLoadFailed(InterstitialAd ad,
        InterstitialAd.InterstitialErrorStatus errorStatus) {
      owner.dispatch(this, this.session, decode("").intern(), ad, errorStatus);
      if (listener != null)
        listener.onLoadFailed(ad, errorStatus);
    }
    
    @Override
    public void onShown(InterstitialAd ad) {
      owner.dispatch(this, this.session, decode("").intern(), ad);
      if (listener != null)
        listener.onShown(ad);
    }
    
    @Override
    public void onShowFailed(InterstitialAd ad,
        InterstitialAd.InterstitialErrorStatus errorStatus) {
      owner.dispatch(this, this.session, decode("").intern(), ad, errorStatus);
      if (listener != null)
        listener.onShowFailed(ad, errorStatus);
    }
    
    @Override
    public void onClosed(InterstitialAd ad) {
      owner.dispatch(this, this.session, decode("").intern(), ad);
      if (listener != null)
        listener.onClosed(ad);
    }
    
    @Override
    public void onClicked(InterstitialAd ad) {
      owner.dispatch(this, this.session, decode("").intern(), ad);
      if (listener != null)
        listener.onClicked(ad);
    }
    
    @Override
    public void onAdLeftApplication(InterstitialAd ad) {
      owner.dispatch(this, this.session, decode("").intern(), ad);
      if (listener != null)
        listener.onAdLeftApplication(ad);
    }
    
    @Override
    public void onExpired(InterstitialAd ad) {
      owner.dispatch(this, this.session, decode("").intern(), ad);
      if (listener != null)
        listener.onExpired(ad);
    }
    
    @Override
    public final Object get() {
      return this.listener;
    }

    /** The first char is the key; every following char is XORed with its index times the key and with decodeKey. */
    private static String decode(String s) {
      char[] chars = s.toCharArray();
      char first = chars[0];
      char[] out = new char[chars.length - 1];
      for (int i = 1; i < chars.length; i++)
        out[i - 1] = (char) (int) (chars[i] ^ i * first ^ decodeKey);
      return new String(out);
    }

    private int superHashCode() {
      return super.hashCode();
    }
  }

}
