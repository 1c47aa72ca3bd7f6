// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.formats.MediaView; the project only names it.
package com.google.android.gms.ads.formats;

public class MediaView {
}
