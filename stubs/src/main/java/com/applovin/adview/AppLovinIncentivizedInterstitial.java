// Stand-in for the AppLovin ad SDK's com.applovin.adview.AppLovinIncentivizedInterstitial; the project only names it.
package com.applovin.adview;

public class AppLovinIncentivizedInterstitial {
}
