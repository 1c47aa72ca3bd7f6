// Stand-in for the Amazon Mobile Ads SDK's com.amazon.device.ads.InterstitialAd; the project only names it.
package com.amazon.device.ads;

public class InterstitialAd {
}
