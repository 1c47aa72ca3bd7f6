// Stand-in for the MoPub ad SDK's com.mopub.mobileads.CustomEventInterstitial and its
// listener type; the project only names them.
package com.mopub.mobileads;

public class CustomEventInterstitial {
    public static class CustomEventInterstitialListener {
    }
}
