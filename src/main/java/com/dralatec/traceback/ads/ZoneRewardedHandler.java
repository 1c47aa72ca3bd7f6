/*
 * Handler that looks up the AdColony zone named by the string in args[0] and returns the
 * rewarded-video AdType value when that zone is rewarded, or the interstitial value otherwise.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.Advertising;

import java.util.List;

final class ZoneRewardedHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext callback) {
        String zoneId = (String) args.get(0);
        boolean rewarded = AdColony.getZone(zoneId).isRewarded();
        if (!rewarded) {
            return Advertising.AdType.INTERSTITIAL.getValue();
        } else {
            return Advertising.AdType.REWARDED_VIDEO.getValue();
        }
    }
}
