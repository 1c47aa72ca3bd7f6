// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdListener: the ad
// callbacks, as a class that a listener extends and overrides; by itself it does nothing on a callback.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }
}
