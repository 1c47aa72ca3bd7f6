package com.dralatec.traceback.ads;

/**
 * Keys of the ad event data that the ad event tracker writes and reads. Their original values are not in
 * the code; each constant holds its own field name, which keeps them distinct, except the placement, the ad type
 * and the provider, which the host's and the connectors' ad events write under their {@link JsonKeys} names.
 */
public final class EventKey {
    public static final String AD_TYPE_INT = JsonKeys.KEY_AD_TYPE;
    public static final String AD_URL = "AD_URL";
    public static final String API_REQUEST_URL = "API_REQUEST_URL";
    public static final String CLIENT_TIMESTAMP = "CLIENT_TIMESTAMP";
    public static final String ELAPSED_MILLIS = "ELAPSED_MILLIS";
    public static final String FORCE_DISPLAY = "FORCE_DISPLAY";
    public static final String FORCE_FLAG = "FORCE_FLAG";
    public static final String INTERACTED = "INTERACTED";
    public static final String LOCAL_FETCH = "LOCAL_FETCH";
    public static final String PLACEMENT_ID = JsonKeys.KEY_AD_SLOT;
    public static final String PRELOADED_AT = "PRELOADED_AT";
    public static final String PROVIDER = JsonKeys.PROVIDER;
    public static final String REDIRECT_URL = "REDIRECT_URL";
    public static final String URL_DOMAIN = "URL_DOMAIN";
    public static final String URL_HOST = "URL_HOST";
    public static final String URL_TYPE = "URL_TYPE";
    public static final String WAS_PREFETCHED = "WAS_PREFETCHED";

    private EventKey() {
    }
}
