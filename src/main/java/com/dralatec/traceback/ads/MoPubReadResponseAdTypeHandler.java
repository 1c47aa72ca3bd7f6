/*
 * Bridge call handler that casts the script's first argument to AdResponse and returns
 * MoPubEventBridge.readResponseAdType's result unchanged.
 */
package com.dralatec.traceback.ads;

import com.mopub.network.AdResponse;

import java.util.List;

final class MoPubReadResponseAdTypeHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return MoPubEventBridge.readResponseAdType((AdResponse) args.get(0));
    }
}
