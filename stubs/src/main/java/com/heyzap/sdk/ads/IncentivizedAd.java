// Stand-in for the Heyzap ad SDK's com.heyzap.sdk.ads.IncentivizedAd; the project only names it.
package com.heyzap.sdk.ads;

public class IncentivizedAd {
}
