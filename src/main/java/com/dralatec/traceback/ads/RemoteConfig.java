package com.dralatec.traceback.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The remote settings as the SDK reads them: getters over the settings JSON, each with the value that holds
 * when the settings leave it out, and the local times at which the settings arrived, which set the events'
 * clocks against the server's.
 */
public final class RemoteConfig {
    // The keys' original values are not in the code; each constant holds its own field name.
    static final String BLOCKED_EVENTS = "BLOCKED_EVENTS";
    static final String BATCH_SIZE = "BATCH_SIZE";
    static final String EXCLUDED_KEYS = "EXCLUDED_KEYS";
    static final String EVENT_PRIORITY = "EVENT_PRIORITY";
    static final String SAMPLING_PERCENT = "SAMPLING_PERCENT";
    static final String TEST_TARGET = "TEST_TARGET";
    static final String TARGET = "TARGET";
    static final String SERVER_TIME = "SERVER_TIME";
    static final String PACKAGE_NAME = "PACKAGE_NAME";
    static final String STORE_ID = "STORE_ID";
    static final String COMMON_CONFIG = "COMMON_CONFIG";
    static final String ADS_ENABLED = "ADS_ENABLED";
    static final String ALLOW_DUPLICATES = "ALLOW_DUPLICATES";
    static final String LOG_AD_EVENTS = "LOG_AD_EVENTS";
    static final String DISABLED_CONNECTORS = "DISABLED_CONNECTORS";
    static final String DISABLED_EVENTS = "DISABLED_EVENTS";

    private final JSONObject json;
    private final long receivedAt;
    private final long receivedElapsed;

    /**
     * @param json            the settings
     * @param receivedAt      the wall clock time at which they arrived
     * @param receivedElapsed the elapsed realtime at which they arrived
     */
    RemoteConfig(JSONObject json, long receivedAt, long receivedElapsed) {
        this.json = json;
        this.receivedAt = receivedAt;
        this.receivedElapsed = receivedElapsed;
    }

    /**
     * The names of the events that are not sent.
     */
    public final List<String> getSuffix() {
        return JsonUtils.optStringList(json, BLOCKED_EVENTS, new ArrayList<String>());
    }

    /**
     * How many stored events make a batch that is sent at once.
     */
    public final int getRetryLimit() {
        return json.optInt(BATCH_SIZE, 10);
    }

    /**
     * The keys removed from each event before it is stored.
     */
    public final List<String> getExcludedKeys() {
        return JsonUtils.optStringList(json, EXCLUDED_KEYS, new ArrayList<String>());
    }

    public final int getEventPriority() {
        return json.optInt(EVENT_PRIORITY, 0);
    }

    public final int getSamplingPercent() {
        return json.optInt(SAMPLING_PERCENT, 100);
    }

    public final String getTestTarget() {
        return json.optString(TEST_TARGET);
    }

    public final String getTarget() {
        return json.optString(TARGET);
    }

    /**
     * The server's time when it answered, or 0 when the settings do not tell it.
     */
    public final long getStartTime() {
        return json.optLong(SERVER_TIME, 0L);
    }

    /**
     * The wall clock time at which the settings arrived.
     */
    public final long getExpiry() {
        return receivedAt;
    }

    /**
     * The elapsed realtime at which the settings arrived.
     */
    public final long getDeadline() {
        return receivedElapsed;
    }

    /**
     * The name of the URL parameter that holds an app's package name.
     */
    public final String getPackageName() {
        return json.optString(PACKAGE_NAME);
    }

    public final JSONObject getCommonConfig() {
        JSONObject common = json.optJSONObject(COMMON_CONFIG);
        return common != null ? common : new JSONObject();
    }

    /**
     * Whether the settings turn the ads on.
     */
    public final boolean isEnabled() {
        return json.optBoolean(ADS_ENABLED, false);
    }

    final boolean allowsDuplicates() {
        return json.optBoolean(ALLOW_DUPLICATES, false);
    }

    final boolean isTrackingEnabled() {
        return json.optBoolean(LOG_AD_EVENTS, false);
    }

    final boolean isKeyEnabled(String key, String appVersion) {
        return !isListed(json.optJSONObject(DISABLED_CONNECTORS), key, appVersion);
    }

    // The connectors' rules: for each connector the app versions in which it is turned off
    final Map<String, JsonRecord> getConnectorRules() {
        Map<String, JsonRecord> rules = new HashMap<>();
        JSONObject disabled = json.optJSONObject(DISABLED_CONNECTORS);
        if (disabled != null) {
            Iterator<String> keys = disabled.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONArray versions = disabled.optJSONArray(key);
                if (versions != null) {
                    rules.put(key, new JsonRecord(versions));
                }
            }
        }
        return rules;
    }

    final boolean isEventAllowed(String name, String appVersion) {
        return !isListed(json.optJSONObject(DISABLED_EVENTS), name, appVersion);
    }

    // True when the rules list the app version under the name
    private static boolean isListed(JSONObject rules, String name, String appVersion) {
        if (rules == null) {
            return false;
        }
        JSONArray versions = rules.optJSONArray(name);
        return versions != null && new JsonRecord(versions).matchesSession(appVersion);
    }
}
