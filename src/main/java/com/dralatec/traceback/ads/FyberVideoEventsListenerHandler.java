/*
 * Bridge call handler that casts its first argument to InneractiveFullscreenVideoContentController
 * and returns FyberAdapter.videoEventsListenerOf for it.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;

import java.util.List;

final class FyberVideoEventsListenerHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        // Other argument types throw ClassCastException.
        return AbstractHeyzapAdapter.FyberAdapter.videoEventsListenerOf((InneractiveFullscreenVideoContentController) args.get(0));
    }
}
