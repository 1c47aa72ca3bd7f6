package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.utils.RewardedVideoHelper;

import java.util.List;

/**
 * Returns the value read by {@link IronSourceBridge#getHelperPlacementName}.
 */
final class cc$11 implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return IronSourceBridge.getHelperPlacementName((RewardedVideoHelper) args.get(0));
    }
}
