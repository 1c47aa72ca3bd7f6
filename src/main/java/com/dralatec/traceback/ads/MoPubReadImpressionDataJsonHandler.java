/*
 * Bridge call handler that casts the script's first argument to ImpressionData and returns
 * MoPubEventBridge.readImpressionDataJson's result unchanged.
 */
package com.dralatec.traceback.ads;

import com.mopub.network.ImpressionData;

import java.util.List;

final class MoPubReadImpressionDataJsonHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return MoPubEventBridge.readImpressionDataJson((ImpressionData) args.get(0));
    }
}
