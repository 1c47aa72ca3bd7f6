/*
 * Casts the first call argument to a PlayListItemReporter and returns the item id the forwarder
 * reads from it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.AdPlacementReporter;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getItemId}.
 */
final class GetItemIdHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getItemId((AdPlacementReporter.PlayListItemReporter) args.get(0));
    }
}
