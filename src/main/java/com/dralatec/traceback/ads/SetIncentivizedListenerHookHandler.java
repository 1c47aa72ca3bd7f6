/*
 * Handles an intercepted call by handing its ad placement and incentivized listener to
 * AdEventForwarder.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;

import java.util.List;

/**
 * Passes its arguments on to {@link AdEventForwarder#setIncentivizedListener}.
 */
final class SetIncentivizedListenerHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        // Expects the placement at index 0 and the listener at index 1; other types or fewer
        // arguments throw.
        AdEventForwarder.setIncentivizedListener((AdPlacement) args.get(0), (XIncentivizedEventListener) args.get(1));
        return null;
    }
}
