/*
 * Handles an intercepted call by handing its inline ad and inline listener to AdEventForwarder.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.InlineAd;

import java.util.List;

/**
 * Passes its arguments on to {@link AdEventForwarder#setInlineListener}.
 */
final class SetInlineListenerHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        // Expects the ad at index 0 and its listener at index 1.
        AdEventForwarder.setInlineListener((InlineAd) args.get(0), (InlineAd.InlineListener) args.get(1));
        return null;
    }
}
