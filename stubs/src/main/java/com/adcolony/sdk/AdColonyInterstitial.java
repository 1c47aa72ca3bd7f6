// Stand-in for the AdColony ad SDK's com.adcolony.sdk.AdColonyInterstitial: an interstitial ad, which holds its zone and its listener.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private String zoneId;
    private AdColonyInterstitialListener listener;

    public String getZoneID() {
        return zoneId;
    }

    public AdColonyInterstitialListener getListener() {
        return listener;
    }

    public void setListener(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }
}
