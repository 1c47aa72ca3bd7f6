/*
 * Casts the first call argument to an AdPlacement and returns the creative info the forwarder
 * reads from it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.AdPlacement;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getCreativeInfo}.
 */
final class GetCreativeInfoHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getCreativeInfo((AdPlacement) args.get(0));
    }
}
