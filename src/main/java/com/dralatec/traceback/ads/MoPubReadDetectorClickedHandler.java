package com.dralatec.traceback.ads;

import com.mopub.mobileads.ViewGestureDetector;

import java.util.List;

final class MoPubEventBridge$14 implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return MoPubEventBridge.access$7000((ViewGestureDetector) args.get(0));
    }
}
