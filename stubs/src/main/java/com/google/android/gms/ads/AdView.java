// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdView; the project only names it.
package com.google.android.gms.ads;

public class AdView {
}
