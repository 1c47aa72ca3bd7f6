// Stand-in for the Facebook Audience Network ad SDK's com.facebook.ads.RewardedVideoAd; the project only names it.
package com.facebook.ads;

public class RewardedVideoAd {
}
