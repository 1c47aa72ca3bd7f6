// Stand-in for the Presage (Ogury) ad SDK's io.presage.interstitial.PresageInterstitial: an interstitial ad, which holds the callback it is given.
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback callback;

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.callback = callback;
    }
}
