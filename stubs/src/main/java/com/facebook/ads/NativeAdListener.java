// Stand-in for the Facebook Audience Network ad SDK's com.facebook.ads.NativeAdListener: the listener of native ad events.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
