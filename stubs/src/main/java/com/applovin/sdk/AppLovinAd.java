// Stand-in for the AppLovin ad SDK's com.applovin.sdk.AppLovinAd: an ad as the SDK hands it out.
package com.applovin.sdk;

public interface AppLovinAd {
    long getAdIdNumber();

    AppLovinAdSize getSize();

    AppLovinAdType getType();

    String getZoneId();

    boolean isVideoAd();
}
