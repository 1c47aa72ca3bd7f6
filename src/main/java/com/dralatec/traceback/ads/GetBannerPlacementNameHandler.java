/*
 * Casts the first call argument to an IronSourceBannerLayout and returns the bridge's placement
 * name for that banner; the request context is ignored.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.List;

/**
 * Returns the value read by {@link IronSourceBridge#getBannerPlacementName}.
 */
final class GetBannerPlacementNameHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return IronSourceBridge.getBannerPlacementName((IronSourceBannerLayout) args.get(0));
    }
}
