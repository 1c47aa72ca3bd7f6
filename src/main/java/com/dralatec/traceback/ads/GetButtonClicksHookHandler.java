/*
 * Casts the first call argument to a VASTParser.Button and returns the button clicks the forwarder
 * reads from it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getButtonClicks}.
 */
final class GetButtonClicksHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getButtonClicks((VASTParser.Button) args.get(0));
    }
}
