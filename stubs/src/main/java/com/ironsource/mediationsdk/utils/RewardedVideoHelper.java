// Stand-in for the ironSource SDK's com.ironsource.mediationsdk.utils.RewardedVideoHelper: the
// rewarded video helper. Its values come from the ad service, which is not rebuilt here, so the
// getters are left to the instance.
package com.ironsource.mediationsdk.utils;

public abstract class RewardedVideoHelper {
    public abstract String getPlacementName();
}
