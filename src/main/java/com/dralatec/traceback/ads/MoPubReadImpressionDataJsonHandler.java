package com.dralatec.traceback.ads;

import com.mopub.network.ImpressionData;

import java.util.List;

final class MoPubEventBridge$19 implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return MoPubEventBridge.access$9400((ImpressionData) args.get(0));
    }
}
