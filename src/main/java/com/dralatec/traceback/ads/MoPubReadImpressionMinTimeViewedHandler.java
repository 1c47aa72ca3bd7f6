/*
 * Bridge call handler that casts the script's first argument to ImpressionInterface and returns
 * MoPubEventBridge.readImpressionMinTimeViewed's result to the script.
 */
package com.dralatec.traceback.ads;

import com.mopub.nativeads.ImpressionInterface;

import java.util.List;

final class MoPubReadImpressionMinTimeViewedHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return MoPubEventBridge.readImpressionMinTimeViewed((ImpressionInterface) args.get(0));
    }
}
