// Stand-in for the ironSource SDK's com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener; the
// project only names it.
package com.ironsource.mediationsdk.sdk;

public class RewardedVideoManagerListener {
}
