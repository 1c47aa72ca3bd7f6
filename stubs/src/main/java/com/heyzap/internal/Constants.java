// Stand-in for the Heyzap ad SDK's com.heyzap.internal.Constants: its ad unit and creative type enums.
package com.heyzap.internal;

public class Constants {

    public enum AdUnit {
        BANNER,
        INCENTIVIZED,
        INTERSTITIAL,
        NATIVE,
        OFFERWALL,
        VIDEO,
        UNKNOWN
    }

    public enum CreativeType {
        BANNER,
        INCENTIVIZED,
        NATIVE,
        OFFERWALL,
        STATIC,
        VIDEO,
        UNKNOWN
    }
}
