// Stand-in for the HyprMX ad SDK's com.hyprmx.android.sdk.api.data.Ad: an ad as the ad service sends it.
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public String type;
}
