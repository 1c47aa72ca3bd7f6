package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;

import org.json.JSONObject;

/**
 * Installed on the ad controller at start: asks the custom data source the host has set at that time, if
 * any, for an impression's custom data.
 */
final class AdCustomDataProvider implements DralatecAdsCustomData {
    private final StartSdkTask task;

    AdCustomDataProvider(StartSdkTask task) {
        this.task = task;
    }

    @Override
    public final JSONObject getImpressionCustomData(String adName, Advertising.AdType adType, JSONObject fields) {
        DralatecAdsCustomData customData = task.outer.adsCustomData;
        if (customData == null) {
            return null;
        }
        return customData.getImpressionCustomData(adName, adType, fields);
    }
}
