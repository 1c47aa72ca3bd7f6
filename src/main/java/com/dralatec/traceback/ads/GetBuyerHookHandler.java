/*
 * Casts the first call argument to a PlayListItemReporter and returns the buyer the forwarder
 * reads from it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.AdPlacementReporter;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getBuyer}.
 */
final class GetBuyerHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getBuyer((AdPlacementReporter.PlayListItemReporter) args.get(0));
    }
}
