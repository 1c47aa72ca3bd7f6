/*
 * Casts the first call argument to a PlayListItemReporter and returns the super auction the
 * forwarder reads from it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.AdPlacementReporter;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getSuperAuction}.
 */
final class GetSuperAuctionHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getSuperAuction((AdPlacementReporter.PlayListItemReporter) args.get(0));
    }
}
