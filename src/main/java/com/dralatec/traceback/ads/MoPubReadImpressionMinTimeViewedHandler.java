package com.dralatec.traceback.ads;

import com.mopub.nativeads.ImpressionInterface;

import java.util.List;

final class MoPubEventBridge$20 implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return MoPubEventBridge.access$9200((ImpressionInterface) args.get(0));
    }
}
