// Stand-in for the Singular attribution SDK's net.singular.sdk.AttributionDataHandler: receives the install's attribution data.
package net.singular.sdk;

import org.json.JSONObject;

public interface AttributionDataHandler {
    void handle(JSONObject attributionData);
}
