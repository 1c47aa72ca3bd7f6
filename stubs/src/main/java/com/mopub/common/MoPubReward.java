// Stand-in for the MoPub ad SDK's com.mopub.common.MoPubReward; the project only names it.
package com.mopub.common;

public class MoPubReward {
}
