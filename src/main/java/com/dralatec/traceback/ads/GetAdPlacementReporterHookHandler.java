/*
 * Answers a bridge call by casting the first argument to an AdPlacement.RequestState and returning
 * the forwarder's reporter for it; the context is unused.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.AdPlacement;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getAdPlacementReporter}.
 */
final class GetAdPlacementReporterHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getAdPlacementReporter((AdPlacement.RequestState) args.get(0));
    }
}
