// Stand-in for the Facebook Audience Network ad SDK's com.facebook.ads.InterstitialAd: an interstitial ad, which holds its listener.
package com.facebook.ads;

public class InterstitialAd {
    private InterstitialAdListener adListener;

    public void setAdListener(InterstitialAdListener listener) {
        adListener = listener;
    }
}
