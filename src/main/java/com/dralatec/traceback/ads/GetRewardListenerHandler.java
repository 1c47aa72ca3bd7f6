/*
 * Handler that ignores its arguments and returns the reward listener currently registered with
 * AdColony.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;

import java.util.List;

final class GetRewardListenerHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext callback) {
        return AdColony.getRewardListener();
    }
}
