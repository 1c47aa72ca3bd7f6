package com.dralatec.traceback.ads;

import java.util.List;

final class MoPubEventBridge$26 implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        MoPubEventBridge.access$10000((MoPubEventBridge.RewardedVideoForwarder) args.get(0));
        return null;
    }
}
