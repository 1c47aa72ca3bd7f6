/*
 * Handles a bridge call by returning the click-through URL of the cached offer passed as the first
 * argument.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;

import java.util.List;

final class ClickThroughUrlHandler implements Bridge.CallHandler {
    @Override public final Object handle(List<Object> args, AdRequestContext session) {
        return HyprMXAdapter.getClickThroughUrl((OfferCacheEntity) args.get(0));
    }
}
