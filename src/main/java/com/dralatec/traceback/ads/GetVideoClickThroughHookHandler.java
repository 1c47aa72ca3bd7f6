/*
 * Casts the first call argument to a VASTParser.VideoClicks and returns the video click-through
 * the forwarder reads from it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getVideoClickThrough}.
 */
final class GetVideoClickThroughHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getVideoClickThrough((VASTParser.VideoClicks) args.get(0));
    }
}
