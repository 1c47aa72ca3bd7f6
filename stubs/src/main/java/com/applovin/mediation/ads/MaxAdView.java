// Stand-in for the AppLovin ad SDK's com.applovin.mediation.ads.MaxAdView; the project only names it.
package com.applovin.mediation.ads;

public class MaxAdView {
}
