/*
 * Casts the first call argument to a Heyzap AdModel and returns the adapter's action URL for it,
 * ignoring the context.
 */
package com.dralatec.traceback.ads;

import com.heyzap.house.model.AdModel;

import java.util.List;

final class HeyzapActionUrlHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AbstractHeyzapAdapter.actionUrlOf((AdModel) args.get(0));
    }
}
