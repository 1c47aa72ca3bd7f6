// Stand-in for the Facebook Audience Network ad SDK's com.facebook.ads.Ad: an ad and its placement.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
