/*
 * Casts the first call argument to a CreativeInfo and returns the creative id the forwarder reads
 * from it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.CreativeInfo;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getCreativeId}.
 */
final class GetCreativeIdHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getCreativeId((CreativeInfo) args.get(0));
    }
}
