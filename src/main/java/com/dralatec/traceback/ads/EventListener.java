package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Told of each event the SDK stores, on the main thread ({@link PlatformCore#addListener}).
 */
public interface EventListener {
    void onEventReceived(JSONObject event);
}
