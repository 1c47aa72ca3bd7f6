/*
 * Bridge call handler that returns FyberAdapter.adSpotOf for its first argument, cast to
 * InneractiveUnitController.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.List;

final class FyberAdSpotHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        // A wrong argument type throws ClassCastException.
        return AbstractHeyzapAdapter.FyberAdapter.adSpotOf((InneractiveUnitController) args.get(0));
    }
}
