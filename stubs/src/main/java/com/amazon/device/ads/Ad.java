// Stand-in for the Amazon Mobile Ads SDK's com.amazon.device.ads.Ad: an ad, which holds the listener it is given.
package com.amazon.device.ads;

public class Ad {
    private AdListener listener;

    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}
