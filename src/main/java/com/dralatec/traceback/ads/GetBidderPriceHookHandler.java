/*
 * Casts the first call argument to an AdPlacementReporter.Bidder and returns the forwarder's price
 * for that bidder; the request context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.AdPlacementReporter;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getBidderPrice}.
 */
final class GetBidderPriceHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getBidderPrice((AdPlacementReporter.Bidder) args.get(0));
    }
}
