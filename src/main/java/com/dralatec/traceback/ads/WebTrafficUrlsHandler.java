/*
 * Returns the urls list of the WebTrafficObject passed as the first argument, through
 * HyprMXAdapter.getUrls.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.List;

final class WebTrafficUrlsHandler implements Bridge.CallHandler {
    @Override public final Object handle(List<Object> args, AdRequestContext session) {
        return HyprMXAdapter.getUrls((WebTrafficObject) args.get(0));
    }
}
