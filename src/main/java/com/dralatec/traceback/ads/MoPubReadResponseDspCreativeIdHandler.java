/*
 * Bridge call handler that casts the script's first argument to AdResponse and returns
 * MoPubEventBridge.readResponseDspCreativeId's result to the script.
 */
package com.dralatec.traceback.ads;

import com.mopub.network.AdResponse;

import java.util.List;

final class MoPubReadResponseDspCreativeIdHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return MoPubEventBridge.readResponseDspCreativeId((AdResponse) args.get(0));
    }
}
