// Stand-in for the Flurry SDK's com.flurry.android.ads.FlurryAdNative: a native ad, which holds the listener it
// is given; its ad space and content come from the app and the ad service, which are not rebuilt here.
package com.flurry.android.ads;

import java.util.List;

public abstract class FlurryAdNative {
    private FlurryAdNativeListener listener;

    public abstract String getAdSpace();

    public abstract boolean isVideoAd();

    public abstract List<FlurryAdNativeAsset> getAssetList();

    public void setListener(FlurryAdNativeListener listener) {
        this.listener = listener;
    }
}
