/*
 * Bridge call handler that casts its first argument to InneractiveAdSpot and returns
 * FyberAdapter.selectedUnitControllerOf for it.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

final class FyberSelectedUnitControllerHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        // On an empty argument list, get(0) throws.
        return AbstractHeyzapAdapter.FyberAdapter.selectedUnitControllerOf((InneractiveAdSpot) args.get(0));
    }
}
