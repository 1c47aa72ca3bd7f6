package com.dralatec.traceback.ads;

/**
 * What the SDK's settings and stores are kept under: the name of the key-value store, the name of the
 * content store and the SDK version the settings are requested for.
 */
public final class SettingsIdentity {
    // The original values are not in the code; each constant holds its own field name.
    static final String STORE_KEY = "STORE_KEY";
    static final String CONTENT_KEY = "CONTENT_KEY";
    static final String VERSION = "VERSION";
    static final String EVENTS_PATH = "EVENTS_PATH";

    public final String getStoreKey() {
        return STORE_KEY;
    }

    public final String getContentKey() {
        return CONTENT_KEY;
    }

    public final String getVersion() {
        return VERSION;
    }

    /**
     * @return the events endpoint on the given host, the target the settings name
     */
    public final String getEndpoint(String target) {
        return target + EVENTS_PATH;
    }
}
