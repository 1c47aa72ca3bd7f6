package com.dralatec.traceback.ads;

import org.json.JSONArray;

/**
 * The settings' rule for one connector: the app versions in which it is turned off.
 */
final class JsonRecord {
    private final JSONArray versions;

    /**
     * @param versions the app versions, as the settings list them
     */
    JsonRecord(JSONArray versions) {
        this.versions = versions;
    }

    /**
     * @return whether the rule turns the connector off in the given app version
     */
    final boolean matchesSession(String sessionId) {
        for (int i = 0; i < versions.length(); i++) {
            if (versions.optString(i).equals(sessionId)) {
                return true;
            }
        }
        return false;
    }
}
