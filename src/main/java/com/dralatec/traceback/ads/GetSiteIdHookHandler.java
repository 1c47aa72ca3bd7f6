/*
 * Casts the first call argument to an AppInfo and returns the site id the forwarder reads; the
 * context is ignored.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getSiteId}.
 */
final class GetSiteIdHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getSiteId((AppInfo) args.get(0));
    }
}
