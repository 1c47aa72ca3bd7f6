/*
 * Casts the first call argument to an IronSource Placement and returns the placement name the
 * bridge reads from it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.model.Placement;

import java.util.List;

/**
 * Returns the value read by {@link IronSourceBridge#getPlacementName}.
 */
final class GetPlacementNameHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return IronSourceBridge.getPlacementName((Placement) args.get(0));
    }
}
