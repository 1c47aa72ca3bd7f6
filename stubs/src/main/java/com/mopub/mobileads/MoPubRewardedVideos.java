// Stand-in for the MoPub ad SDK's com.mopub.mobileads.MoPubRewardedVideos: the static
// entry point for rewarded videos, which holds the one listener it is given.
package com.mopub.mobileads;

public class MoPubRewardedVideos {
    private static MoPubRewardedVideoListener rewardedVideoListener;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }
}
