/*
 * Bridge call handler that casts the script's first argument to ViewGestureDetector and returns
 * MoPubEventBridge.readDetectorClicked's result unchanged.
 */
package com.dralatec.traceback.ads;

import com.mopub.mobileads.ViewGestureDetector;

import java.util.List;

final class MoPubReadDetectorClickedHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return MoPubEventBridge.readDetectorClicked((ViewGestureDetector) args.get(0));
    }
}
