// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.doubleclick.PublisherAdView; the project only names it.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdView {
}
