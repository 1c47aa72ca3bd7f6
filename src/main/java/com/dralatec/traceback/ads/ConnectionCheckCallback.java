package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the app's part to each settings request of the SDK the start task started: the app key it was given
 * and the app's version name.
 */
final class ConnectionCheckCallback {
    // The keys' original values are not in the code; each constant holds its own field name.
    static final String APP_KEY = "APP_KEY";
    static final String APP_VERSION = "APP_VERSION";

    private final StartSdkTask task;
    private final String versionName;

    ConnectionCheckCallback(StartSdkTask task, String versionName) {
        this.task = task;
        this.versionName = versionName;
    }

    final void onCheck(JSONObject request) throws JSONException {
        request.put(APP_KEY, task.outer.getUserIdStore().getAppKey());
        request.put(APP_VERSION, versionName);
    }
}
