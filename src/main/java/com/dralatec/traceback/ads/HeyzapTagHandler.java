/*
 * Casts the first call argument to a Heyzap AdModel and returns the tag the adapter reads from it,
 * ignoring the context.
 */
package com.dralatec.traceback.ads;

import com.heyzap.house.model.AdModel;

import java.util.List;

final class HeyzapTagHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AbstractHeyzapAdapter.tagOf((AdModel) args.get(0));
    }
}
