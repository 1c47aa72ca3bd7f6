// Stand-in for the Amazon Mobile Ads SDK's com.amazon.device.ads.AdProperties: the properties of a loaded ad, and its kinds.
package com.amazon.device.ads;

public class AdProperties {
    public enum AdType {
        IMAGE_BANNER,
        INTERSTITIAL,
        MODELESS_INTERSTITIAL,
        MRAID_1,
        MRAID_2
    }
}
