// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.doubleclick.PublisherAdRequest; the project only names it.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {
}
