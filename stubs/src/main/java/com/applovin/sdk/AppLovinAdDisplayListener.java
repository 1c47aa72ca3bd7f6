// Stand-in for the AppLovin ad SDK's com.applovin.sdk.AppLovinAdDisplayListener: the listener of ad display events.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
