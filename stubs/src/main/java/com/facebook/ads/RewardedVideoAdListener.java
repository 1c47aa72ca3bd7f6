// Stand-in for the Facebook Audience Network ad SDK's com.facebook.ads.RewardedVideoAdListener: the listener of rewarded video ad events.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
