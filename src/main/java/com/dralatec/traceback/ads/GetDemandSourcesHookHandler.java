/*
 * Casts the first call argument to an AdPlacementReporter.SuperAuction and returns the demand
 * sources the forwarder reads; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.AdPlacementReporter;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getDemandSources}.
 */
final class GetDemandSourcesHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getDemandSources((AdPlacementReporter.SuperAuction) args.get(0));
    }
}
