package com.dralatec.traceback;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;

/**
 * An ad network connector, as its BaseAdsHandler and the script functions see it.
 */
public interface DralatecConnector {

    Context getContext();

    IAgent getAgent();

    String getName();

    String getTag();

    String getProviderName();

    String getNetworkName();

    String getIntegrationName();

    String getFullSdkVersion();

    String getWebViewJs();

    JSONObject getRemoteConfig();

    DralatecAdsCustomData getAdsCustomData();

    /**
     * The keys of the impression values handed to DralatecAdsCustomData.
     */
    List<String> getAdFields();
}
