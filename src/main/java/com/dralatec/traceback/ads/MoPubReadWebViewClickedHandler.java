/*
 * Bridge call handler that casts the script's first argument to BaseHtmlWebView and returns
 * MoPubEventBridge.readWebViewClicked's result unchanged.
 */
package com.dralatec.traceback.ads;

import com.mopub.mobileads.BaseHtmlWebView;

import java.util.List;

final class MoPubReadWebViewClickedHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return MoPubEventBridge.readWebViewClicked((BaseHtmlWebView) args.get(0));
    }
}
