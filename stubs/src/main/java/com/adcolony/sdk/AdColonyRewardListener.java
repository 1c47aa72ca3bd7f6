// Stand-in for the AdColony ad SDK's com.adcolony.sdk.AdColonyRewardListener: the listener of rewards.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
