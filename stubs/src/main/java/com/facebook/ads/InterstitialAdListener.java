// Stand-in for the Facebook Audience Network ad SDK's com.facebook.ads.InterstitialAdListener: the listener of interstitial ad events.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
