/*
 * Bridge call handler that casts the script's first argument to AdResponse and returns
 * MoPubEventBridge.readResponseAdUnitId's result unchanged.
 */
package com.dralatec.traceback.ads;

import com.mopub.network.AdResponse;

import java.util.List;

final class MoPubReadResponseAdUnitIdHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return MoPubEventBridge.readResponseAdUnitId((AdResponse) args.get(0));
    }
}
