/*
 * Casts the first call argument to an IronSource RewardedVideoHelper and returns the bridge's
 * placement name for it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.utils.RewardedVideoHelper;

import java.util.List;

/**
 * Returns the value read by {@link IronSourceBridge#getHelperPlacementName}.
 */
final class GetHelperPlacementNameHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return IronSourceBridge.getHelperPlacementName((RewardedVideoHelper) args.get(0));
    }
}
