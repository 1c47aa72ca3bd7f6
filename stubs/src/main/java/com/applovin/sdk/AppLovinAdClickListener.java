// Stand-in for the AppLovin ad SDK's com.applovin.sdk.AppLovinAdClickListener: the listener of ad clicks.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
