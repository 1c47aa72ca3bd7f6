// Stand-in for the Flurry SDK's com.flurry.android.ads.FlurryAdNativeAsset: one asset of a native ad; the service is not rebuilt here, so the getters are left to the instance.
package com.flurry.android.ads;

public abstract class FlurryAdNativeAsset {
    public abstract String getName();

    public abstract String getValue();

    public abstract FlurryAdNativeAssetType getType();
}
