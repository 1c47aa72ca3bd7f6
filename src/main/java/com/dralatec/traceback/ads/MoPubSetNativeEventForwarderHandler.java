package com.dralatec.traceback.ads;

import com.mopub.nativeads.BaseNativeAd;

import java.util.List;

final class MoPubEventBridge$30 implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        MoPubEventBridge.access$10200((BaseNativeAd) args.get(0), (MoPubEventBridge.NativeEventForwarder) args.get(1));
        return null;
    }
}
