// Stand-in for the Facebook Audience Network ad SDK's com.facebook.ads.AdView: a banner ad view, which holds its placement and its listener.
package com.facebook.ads;

public class AdView {
    private String placementId;
    private AdListener adListener;

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }
}
