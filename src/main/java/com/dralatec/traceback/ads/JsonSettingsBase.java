package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Base of the settings read from a JSON object: holds the object last given to fromJson and the config store
 * that supplies what the object leaves out.
 */
public abstract class JsonSettingsBase {
    private ConfigStore config;
    private JSONObject jsonData = new JSONObject();

    protected final void setup(ConfigStore config) {
        this.config = config;
    }

    public synchronized void fromJson(JSONObject jsonSettings) {
        jsonData = jsonSettings;
    }

    public final synchronized JSONObject getJsonData() {
        return jsonData;
    }

    public final ConfigStore getConfig() {
        return config;
    }
}
