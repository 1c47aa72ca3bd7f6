// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.reward.RewardItem; the project only names it.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
