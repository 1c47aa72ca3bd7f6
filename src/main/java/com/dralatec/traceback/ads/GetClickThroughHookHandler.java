/*
 * Casts the first call argument to a VASTParser.IconClicks and returns the click-through the
 * forwarder reads from it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getClickThrough}.
 */
final class GetClickThroughHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getClickThrough((VASTParser.IconClicks) args.get(0));
    }
}
