/*
 * Casts the first call argument to a CreativeInfo and returns the demand source the forwarder
 * reads; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.CreativeInfo;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getDemandSource}.
 */
final class GetDemandSourceHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getDemandSource((CreativeInfo) args.get(0));
    }
}
