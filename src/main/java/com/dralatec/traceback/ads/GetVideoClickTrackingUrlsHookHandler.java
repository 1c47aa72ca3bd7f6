/*
 * Casts the first call argument to a VASTParser.VideoClicks and returns the click tracking URLs
 * the forwarder reads from it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getVideoClickTrackingUrls}.
 */
final class GetVideoClickTrackingUrlsHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getVideoClickTrackingUrls((VASTParser.VideoClicks) args.get(0));
    }
}
