/*
 * Bridge call handler that returns FyberAdapter.layoutOf for its first argument, cast to
 * InneractiveFullscreenAdActivity.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import java.util.List;

final class FyberLayoutHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        // Extra arguments are not read.
        return AbstractHeyzapAdapter.FyberAdapter.layoutOf((InneractiveFullscreenAdActivity) args.get(0));
    }
}
