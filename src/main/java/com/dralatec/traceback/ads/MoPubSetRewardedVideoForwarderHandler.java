/*
 * Bridge call handler that casts the first argument to RewardedVideoForwarder, hands it to
 * MoPubEventBridge.setRewardedVideoForwarder, and returns null.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class MoPubSetRewardedVideoForwarderHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        MoPubEventBridge.setRewardedVideoForwarder((MoPubEventBridge.RewardedVideoForwarder) args.get(0));
        return null;
    }
}
