/*
 * Casts the first call argument to an AdPlacementReporter.SuperAuction and returns its bidders as
 * read by the forwarder; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.AdPlacementReporter;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getBidders}.
 */
final class GetBiddersHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getBidders((AdPlacementReporter.SuperAuction) args.get(0));
    }
}
