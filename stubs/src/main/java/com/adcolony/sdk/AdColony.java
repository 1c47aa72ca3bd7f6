// Stand-in for the AdColony ad SDK's com.adcolony.sdk.AdColony: its entry point, which holds the reward listener, the zones and the app options.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColony {
    private static AdColonyRewardListener rewardListener;
    private static final Map<String, AdColonyZone> zones = new HashMap<>();
    private static final AdColonyAppOptions appOptions = new AdColonyAppOptions();

    // A stand-in has no SDK version.
    public static String getSDKVersion() {
        return null;
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }

    public static AdColonyZone getZone(String zoneId) {
        return zones.get(zoneId);
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }
}
