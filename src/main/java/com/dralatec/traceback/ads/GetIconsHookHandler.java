/*
 * Casts the first call argument to a VASTParser.LinearAd and returns the icons the forwarder reads
 * from it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getIcons}.
 */
final class GetIconsHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getIcons((VASTParser.LinearAd) args.get(0));
    }
}
