// Stand-in for the AppLovin ad SDK's com.applovin.adview.AppLovinAdView: an ad view and its controller.
package com.applovin.adview;

public class AppLovinAdView {
    private AdViewController adViewController;

    public AdViewController getAdViewController() {
        return adViewController;
    }
}
