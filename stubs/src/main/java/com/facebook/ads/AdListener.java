// Stand-in for the Facebook Audience Network ad SDK's com.facebook.ads.AdListener: the listener of ad events.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
