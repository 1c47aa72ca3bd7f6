/*
 * Returns the PlacementController of the HyprMXController passed as the first argument, through
 * CoreAdapter.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.core.HyprMXController;

import java.util.List;

final class PlacementControllerHandler implements Bridge.CallHandler {
    @Override public final Object handle(List<Object> args, AdRequestContext session) {
        return HyprMXAdapter.CoreAdapter.getPlacementController((HyprMXController) args.get(0));
    }
}
