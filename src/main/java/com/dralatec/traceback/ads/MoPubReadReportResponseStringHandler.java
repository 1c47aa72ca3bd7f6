package com.dralatec.traceback.ads;

import com.mopub.common.AdReport;

import java.util.List;

final class MoPubEventBridge$29 implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return MoPubEventBridge.access$7200((AdReport) args.get(0));
    }
}
