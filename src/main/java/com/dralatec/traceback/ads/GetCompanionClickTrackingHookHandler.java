/*
 * Casts the first call argument to a VASTParser.CompanionAd and returns the forwarder's companion
 * click tracking for it; the request context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getCompanionClickTracking}.
 */
final class GetCompanionClickTrackingHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getCompanionClickTracking((VASTParser.CompanionAd) args.get(0));
    }
}
