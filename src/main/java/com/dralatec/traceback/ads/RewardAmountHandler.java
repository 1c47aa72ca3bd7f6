/*
 * Handler that returns the reward amount of the AdColonyReward passed as the first argument.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyReward;

import java.util.List;

final class RewardAmountHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext callback) {
        return ((AdColonyReward) args.get(0)).getRewardAmount();
    }
}
