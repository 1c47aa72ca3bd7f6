/*
 * Casts the first call argument to a VASTParser.ButtonClicks and returns the forwarder's
 * click-through value for it; the request context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getButtonClickThrough}.
 */
final class GetButtonClickThroughHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getButtonClickThrough((VASTParser.ButtonClicks) args.get(0));
    }
}
