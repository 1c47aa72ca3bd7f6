/*
 * Casts the first call argument to a VASTParser.Icon and returns the icon clicks the forwarder
 * reads from it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getIconClicks}.
 */
final class GetIconClicksHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getIconClicks((VASTParser.Icon) args.get(0));
    }
}
