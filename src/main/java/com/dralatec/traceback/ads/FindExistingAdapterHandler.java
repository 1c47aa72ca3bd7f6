/*
 * Bridge call handler that hands its first argument to IronSourceBridge.findExistingAdapter.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Returns the value read by {@link IronSourceBridge#findExistingAdapter}.
 */
final class FindExistingAdapterHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        // The first argument must be a String or null.
        return IronSourceBridge.findExistingAdapter((String) args.get(0));
    }
}
