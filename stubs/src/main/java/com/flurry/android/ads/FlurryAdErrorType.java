// Stand-in for the Flurry SDK's com.flurry.android.ads.FlurryAdErrorType: the stage at which an ad failed.
package com.flurry.android.ads;

public enum FlurryAdErrorType {
    CLICK,
    FETCH,
    RENDER
}
