// Stand-in for the AerServ ad SDK's com.aerserv.sdk.model.ad.AdType: the kinds of ad a ProviderAd holds.
package com.aerserv.sdk.model.ad;

public enum AdType {
    EXPANDED_MRAID,
    HTML,
    MRAID,
    THIRD_PARTY,
    VAST,
    VIDEO,
    VIDEO_WITH_END_CARD
}
