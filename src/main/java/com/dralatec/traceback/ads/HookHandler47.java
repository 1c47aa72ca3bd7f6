/*
 * Casts the first call argument to a VASTParser.Ad and returns the forwarder's creatives, exactly
 * as HookHandler18 does; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getCreatives}.
 */
final class HookHandler47 implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getCreatives((VASTParser.Ad) args.get(0));
    }
}
