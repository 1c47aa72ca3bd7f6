// Stand-in for the AppLovin ad SDK's com.applovin.sdk.AppLovinAdType: the ad type the project compares with.
package com.applovin.sdk;

public class AppLovinAdType {
    public static final AppLovinAdType INCENTIVIZED = new AppLovinAdType();
}
