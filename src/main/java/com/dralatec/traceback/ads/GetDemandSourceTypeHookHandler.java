/*
 * Casts the first call argument to an AdPlacementReporter.DemandSource and returns the type the
 * forwarder reads from it; the request context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.AdPlacementReporter;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getDemandSourceType}.
 */
final class GetDemandSourceTypeHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getDemandSourceType((AdPlacementReporter.DemandSource) args.get(0));
    }
}
