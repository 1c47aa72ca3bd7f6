/*
 * Casts the first call argument to a VASTParser.VideoClicks and returns the custom click URLs the
 * forwarder reads; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getCustomClickUrls}.
 */
final class GetCustomClickUrlsHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getCustomClickUrls((VASTParser.VideoClicks) args.get(0));
    }
}
