// Stand-in for the ironSource SDK's com.ironsource.mediationsdk.sdk.RewardedVideoApi; the project only
// names it.
package com.ironsource.mediationsdk.sdk;

public class RewardedVideoApi {
}
