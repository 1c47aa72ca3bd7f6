// Stand-in for the InMobi ad SDK's com.inmobi.ads.ViewableAd; the project only names it.
package com.inmobi.ads;

public class ViewableAd {
}
