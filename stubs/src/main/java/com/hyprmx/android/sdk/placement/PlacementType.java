// Stand-in for the HyprMX ad SDK's com.hyprmx.android.sdk.placement.PlacementType: the kinds of placement.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    INTERSTITIAL,
    INVALID,
    NOT_INITIALIZED,
    REWARDED
}
