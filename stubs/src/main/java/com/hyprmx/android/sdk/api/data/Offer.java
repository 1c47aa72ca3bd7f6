// Stand-in for the HyprMX ad SDK's com.hyprmx.android.sdk.api.data.Offer: an offer as the ad service sends it; the service is not rebuilt here, so the getters are left to the instance.
package com.hyprmx.android.sdk.api.data;

public abstract class Offer {
    public String type;

    public abstract int getRewardQuantity();

    public abstract String getRewardText();
}
