// Stand-in for the MoPub ad SDK's com.mopub.mobileads.MoPubRewardedVideoManager; the project only names it.
package com.mopub.mobileads;

public class MoPubRewardedVideoManager {
}
