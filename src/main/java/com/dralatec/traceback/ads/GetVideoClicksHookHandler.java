/*
 * Casts the first call argument to a VASTParser.LinearAd and returns the video clicks the
 * forwarder reads from it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getVideoClicks}.
 */
final class GetVideoClicksHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getVideoClicks((VASTParser.LinearAd) args.get(0));
    }
}
