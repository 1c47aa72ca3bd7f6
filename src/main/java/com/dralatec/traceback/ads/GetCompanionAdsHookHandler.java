/*
 * Casts the first call argument to a VASTParser.Creative and returns the companion ads the
 * forwarder reads from it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getCompanionAds}.
 */
final class GetCompanionAdsHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getCompanionAds((VASTParser.Creative) args.get(0));
    }
}
