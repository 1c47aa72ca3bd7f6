/*
 * Bridge call handler that casts the script's first argument to AdResponse and returns
 * MoPubEventBridge.readResponseClickTrackingUrls's result to the script.
 */
package com.dralatec.traceback.ads;

import com.mopub.network.AdResponse;

import java.util.List;

final class MoPubReadResponseClickTrackingUrlsHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return MoPubEventBridge.readResponseClickTrackingUrls((AdResponse) args.get(0));
    }
}
