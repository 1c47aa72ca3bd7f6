// Stand-in for the Heyzap ad SDK's com.heyzap.sdk.ads.BannerAdView; the project only names it.
package com.heyzap.sdk.ads;

public class BannerAdView {
}
