/*
 * Bridge call handler that passes its first two arguments, a content controller and an events
 * listener, to FyberAdapter.setContentEventsListener.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveContentController;

import java.util.List;

final class FyberSetContentEventsListenerHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        AbstractHeyzapAdapter.FyberAdapter.setContentEventsListener((InneractiveContentController) args.get(0),
                (InneractiveContentController.EventsListener) args.get(1));
        // Nothing to return, so null.
        return null;
    }
}
