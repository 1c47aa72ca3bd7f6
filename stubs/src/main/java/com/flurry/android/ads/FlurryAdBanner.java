// Stand-in for the Flurry SDK's com.flurry.android.ads.FlurryAdBanner: a banner ad, which holds the listener
// it is given; its ad space is set where the app creates it, which is not rebuilt here.
package com.flurry.android.ads;

public abstract class FlurryAdBanner {
    private FlurryAdBannerListener listener;

    public abstract String getAdSpace();

    public void setListener(FlurryAdBannerListener listener) {
        this.listener = listener;
    }
}
