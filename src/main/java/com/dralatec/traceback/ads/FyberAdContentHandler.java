/*
 * Bridge call handler that returns FyberAdapter.adContentOf for its first argument, which must be
 * an InneractiveAdSpot.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

final class FyberAdContentHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AbstractHeyzapAdapter.FyberAdapter.adContentOf((InneractiveAdSpot) args.get(0));
    }
}
