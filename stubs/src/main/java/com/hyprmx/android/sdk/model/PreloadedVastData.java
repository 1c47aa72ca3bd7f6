// Stand-in for the HyprMX ad SDK's com.hyprmx.android.sdk.model.PreloadedVastData: VAST data the ad service preloads; the service is not rebuilt here, so the getters are left to the instance.
package com.hyprmx.android.sdk.model;

import org.json.JSONObject;

public abstract class PreloadedVastData {
    public abstract JSONObject getParameters();
}
