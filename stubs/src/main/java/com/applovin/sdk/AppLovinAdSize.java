// Stand-in for the AppLovin ad SDK's com.applovin.sdk.AppLovinAdSize: the ad sizes the project compares with.
package com.applovin.sdk;

public class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize();
    public static final AppLovinAdSize LEADER = new AppLovinAdSize();
    public static final AppLovinAdSize MREC = new AppLovinAdSize();
}
