package com.dralatec.traceback.ads;

import com.mopub.mobileads.BaseHtmlWebView;

import java.util.List;

final class MoPubEventBridge$21 implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return MoPubEventBridge.access$7100((BaseHtmlWebView) args.get(0));
    }
}
