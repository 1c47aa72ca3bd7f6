/*
 * Bridge call handler that casts the first two arguments to MoPubView and BannerForwarder, hands
 * them to MoPubEventBridge.setBannerForwarder, and returns null.
 */
package com.dralatec.traceback.ads;

import com.mopub.mobileads.MoPubView;

import java.util.List;

final class MoPubSetBannerForwarderHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        MoPubEventBridge.setBannerForwarder((MoPubView) args.get(0), (MoPubEventBridge.BannerForwarder) args.get(1));
        return null;
    }
}
