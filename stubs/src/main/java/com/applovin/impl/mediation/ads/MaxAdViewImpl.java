// Stand-in for the AppLovin ad SDK's com.applovin.impl.mediation.ads.MaxAdViewImpl; the project only names it.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
}
