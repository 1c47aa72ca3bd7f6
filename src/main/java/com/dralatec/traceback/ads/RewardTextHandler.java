/*
 * Returns the reward text of the Offer passed as the first argument, through
 * OfferAdapter.getRewardText.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;

import java.util.List;

final class RewardTextHandler implements Bridge.CallHandler {
    @Override public final Object handle(List<Object> args, AdRequestContext session) {
        return HyprMXAdapter.OfferAdapter.getRewardText((Offer) args.get(0));
    }
}
