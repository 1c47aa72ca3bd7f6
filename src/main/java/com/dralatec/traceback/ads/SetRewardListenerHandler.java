/*
 * Handler that registers the listener in the first argument as AdColony's global reward listener,
 * reading it through Bridge.getArg, and returns null.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyRewardListener;

import java.util.List;

final class SetRewardListenerHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext callback) {
        AdColonyRewardListener listener = Bridge.getArg(args, 0, AdColonyRewardListener.class);
        AdColony.setRewardListener(listener);
        return null;
    }
}
