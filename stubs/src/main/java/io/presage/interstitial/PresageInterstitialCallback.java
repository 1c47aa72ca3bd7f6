// Stand-in for the Presage (Ogury) ad SDK's io.presage.interstitial.PresageInterstitialCallback: the callback of an interstitial ad.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
    void onAdAvailable();

    void onAdNotAvailable();

    void onAdLoaded();

    void onAdNotLoaded();

    void onAdDisplayed();

    void onAdClosed();

    void onAdError(int errorCode);
}
