// Stand-in for the Flurry SDK's com.flurry.android.AdCreative: an ad's creative as the ad service describes it; the service is not rebuilt here, so the getters are left to the instance.
package com.flurry.android;

public abstract class AdCreative {
    public abstract String getFormat();
}
