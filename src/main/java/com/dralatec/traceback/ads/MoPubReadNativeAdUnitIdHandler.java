/*
 * Bridge call handler that casts the script's first argument to NativeAd and returns
 * MoPubEventBridge.readNativeAdUnitId's result unchanged.
 */
package com.dralatec.traceback.ads;

import com.mopub.nativeads.NativeAd;

import java.util.List;

final class MoPubReadNativeAdUnitIdHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return MoPubEventBridge.readNativeAdUnitId((NativeAd) args.get(0));
    }
}
