// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.doubleclick.CustomRenderedAd; the project only names it.
package com.google.android.gms.ads.doubleclick;

public class CustomRenderedAd {
}
