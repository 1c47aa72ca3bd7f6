/*
 * Bridge call handler that casts the script's first argument to NativeAd and returns
 * MoPubEventBridge.readNativeAdRenderer's result unchanged.
 */
package com.dralatec.traceback.ads;

import com.mopub.nativeads.NativeAd;

import java.util.List;

final class MoPubReadNativeAdRendererHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return MoPubEventBridge.readNativeAdRenderer((NativeAd) args.get(0));
    }
}
