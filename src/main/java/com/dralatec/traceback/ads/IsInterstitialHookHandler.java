/*
 * Bridge call handler that reads only the script's first argument, cast to MMWebViewOptions; a
 * wrong type throws ClassCastException and an empty list throws IndexOutOfBoundsException.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.MMWebView;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#isInterstitial}.
 */
final class IsInterstitialHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.isInterstitial((MMWebView.MMWebViewOptions) args.get(0));
    }
}
