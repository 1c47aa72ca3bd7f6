package com.dralatec.traceback;

import org.json.JSONObject;

/**
 * Supplied by the host: custom data to attach to an ad impression.
 */
public interface DralatecAdsCustomData {

    /**
     * @param adName the ad provider's name
     * @param adType the type of the ad shown
     * @param fields the impression's values of the connector's ad fields
     * @return the custom data to attach, or null for none
     */
    JSONObject getImpressionCustomData(String adName, Advertising.AdType adType, JSONObject fields);
}
