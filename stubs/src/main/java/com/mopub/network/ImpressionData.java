// Stand-in for the MoPub ad SDK's com.mopub.network.ImpressionData: an ad impression's data,
// filled by the ad service (not rebuilt here).
package com.mopub.network;

import org.json.JSONObject;

public abstract class ImpressionData {
    public abstract JSONObject getJsonRepresentation();
}
