/*
 * Bridge call handler that casts the first two arguments to MoPubInterstitial and
 * InterstitialForwarder, hands them to MoPubEventBridge.setInterstitialForwarder, and returns
 * null.
 */
package com.dralatec.traceback.ads;

import com.mopub.mobileads.MoPubInterstitial;

import java.util.List;

final class MoPubSetInterstitialForwarderHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        MoPubEventBridge.setInterstitialForwarder((MoPubInterstitial) args.get(0), (MoPubEventBridge.InterstitialForwarder) args.get(1));
        return null;
    }
}
