// Stand-in for the AppLovin ad SDK's com.applovin.mediation.MaxAd; the project only names it.
package com.applovin.mediation;

public class MaxAd {
}
