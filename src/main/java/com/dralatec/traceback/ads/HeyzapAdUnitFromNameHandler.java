/*
 * Passes the first call argument, cast to String, to the adapter's ad-unit lookup by name and
 * returns the result.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class HeyzapAdUnitFromNameHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AbstractHeyzapAdapter.adUnitFromName((String) args.get(0));
    }
}
