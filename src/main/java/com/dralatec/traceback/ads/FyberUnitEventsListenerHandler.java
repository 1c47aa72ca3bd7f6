/*
 * Bridge call handler that returns FyberAdapter.unitEventsListenerOf for its first argument, cast
 * to InneractiveUnitController.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.List;

final class FyberUnitEventsListenerHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        // A null first argument passes the cast.
        return AbstractHeyzapAdapter.FyberAdapter.unitEventsListenerOf((InneractiveUnitController) args.get(0));
    }
}
