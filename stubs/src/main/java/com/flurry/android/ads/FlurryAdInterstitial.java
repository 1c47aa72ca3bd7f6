// Stand-in for the Flurry SDK's com.flurry.android.ads.FlurryAdInterstitial: an interstitial ad, which holds the
// listener it is given; its ad space is set where the app creates it, which is not rebuilt here.
package com.flurry.android.ads;

public abstract class FlurryAdInterstitial {
    private FlurryAdInterstitialListener listener;

    public abstract String getAdSpace();

    public void setListener(FlurryAdInterstitialListener listener) {
        this.listener = listener;
    }
}
