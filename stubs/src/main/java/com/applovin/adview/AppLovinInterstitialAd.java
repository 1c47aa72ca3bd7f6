// Stand-in for the AppLovin ad SDK's com.applovin.adview.AppLovinInterstitialAd; the project only names it.
package com.applovin.adview;

public class AppLovinInterstitialAd {
}
