package com.dralatec.traceback.ads;

import com.mopub.mobileads.MoPubView;

import java.util.List;

final class MoPubEventBridge$24 implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        MoPubEventBridge.access$9600((MoPubView) args.get(0), (MoPubEventBridge.BannerForwarder) args.get(1));
        return null;
    }
}
