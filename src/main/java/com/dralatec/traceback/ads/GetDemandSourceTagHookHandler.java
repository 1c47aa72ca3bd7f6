/*
 * Casts the first call argument to an AdPlacementReporter.DemandSource and returns the tag the
 * forwarder reads from it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.AdPlacementReporter;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getDemandSourceTag}.
 */
final class GetDemandSourceTagHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getDemandSourceTag((AdPlacementReporter.DemandSource) args.get(0));
    }
}
