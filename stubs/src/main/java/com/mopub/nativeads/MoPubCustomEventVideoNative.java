// Stand-in for the MoPub ad SDK's com.mopub.nativeads.MoPubCustomEventVideoNative and
// its video ad type; the project only names them.
package com.mopub.nativeads;

public class MoPubCustomEventVideoNative {
    public static class MoPubVideoNativeAd {
    }
}
