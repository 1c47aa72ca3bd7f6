/*
 * Casts the first call argument to an AdPlacementReporter.Bidder and returns the forwarder's type
 * for it; the request context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.AdPlacementReporter;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getBidderType}.
 */
final class GetBidderTypeHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getBidderType((AdPlacementReporter.Bidder) args.get(0));
    }
}
