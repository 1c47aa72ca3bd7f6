/*
 * Bridge call handler that casts the script's first argument to AdResponse and returns
 * MoPubEventBridge.readResponseClickTrackingUrl's result to the script.
 */
package com.dralatec.traceback.ads;

import com.mopub.network.AdResponse;

import java.util.List;

final class MoPubReadResponseClickTrackingUrlHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return MoPubEventBridge.readResponseClickTrackingUrl((AdResponse) args.get(0));
    }
}
