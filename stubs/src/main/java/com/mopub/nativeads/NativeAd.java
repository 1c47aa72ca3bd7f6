// Stand-in for the MoPub ad SDK's com.mopub.nativeads.NativeAd: a loaded native ad. Its
// parts come from the ad service, which is not rebuilt here, so the getters are left to the instance.
package com.mopub.nativeads;

public abstract class NativeAd {
    public abstract String getAdUnitId();

    public abstract BaseNativeAd getBaseNativeAd();

    public abstract MoPubAdRenderer getMoPubAdRenderer();
}
