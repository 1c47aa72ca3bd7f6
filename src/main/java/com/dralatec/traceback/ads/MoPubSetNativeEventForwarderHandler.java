/*
 * Bridge call handler that casts the first two arguments to BaseNativeAd and NativeEventForwarder,
 * hands them to MoPubEventBridge.setNativeEventForwarder, and returns null.
 */
package com.dralatec.traceback.ads;

import com.mopub.nativeads.BaseNativeAd;

import java.util.List;

final class MoPubSetNativeEventForwarderHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        MoPubEventBridge.setNativeEventForwarder((BaseNativeAd) args.get(0), (MoPubEventBridge.NativeEventForwarder) args.get(1));
        return null;
    }
}
