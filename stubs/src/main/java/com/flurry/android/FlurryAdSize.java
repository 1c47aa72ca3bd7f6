// Stand-in for the Flurry SDK's com.flurry.android.FlurryAdSize: the places an ad can take.
package com.flurry.android;

public enum FlurryAdSize {
    BANNER_BOTTOM,
    BANNER_TOP,
    FULLSCREEN
}
