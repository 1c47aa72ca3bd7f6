/*
 * Casts the first call argument to an AdPlacement and returns the incentivized listener the
 * forwarder reads from it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.AdPlacement;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getIncentivizedListener}.
 */
final class GetIncentivizedListenerHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getIncentivizedListener((AdPlacement) args.get(0));
    }
}
