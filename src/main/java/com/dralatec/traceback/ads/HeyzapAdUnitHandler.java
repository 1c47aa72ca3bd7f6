/*
 * Casts the first call argument to a Heyzap AdModel and returns the adapter's ad unit for it,
 * ignoring the context.
 */
package com.dralatec.traceback.ads;

import com.heyzap.house.model.AdModel;

import java.util.List;

final class HeyzapAdUnitHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AbstractHeyzapAdapter.adUnitOf((AdModel) args.get(0));
    }
}
