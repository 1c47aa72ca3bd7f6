/*
 * Bridge call handler that casts its first argument to InneractiveUnitController and returns
 * FyberAdapter.selectedContentControllerOf for it.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.List;

final class FyberSelectedContentControllerHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        // Only the first argument is read.
        return AbstractHeyzapAdapter.FyberAdapter.selectedContentControllerOf((InneractiveUnitController) args.get(0));
    }
}
