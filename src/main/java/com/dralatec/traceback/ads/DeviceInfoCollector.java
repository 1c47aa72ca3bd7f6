package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the {@link EventGenerator}: copies an event, or starts the body of a request that carries a batch
 * of them, and adds what the SDK knows of the user, and of the app and the device.
 */
public abstract class DeviceInfoCollector {
    // The keys' original values are not in the code; each constant holds its own field name.
    static final String ONLINE = "ONLINE";
    static final String APP_KEY = "APP_KEY";
    static final String COUNTRY = "COUNTRY";
    static final String PLATFORM = "PLATFORM";
    static final String OS_VERSION = "OS_VERSION";
    static final String DEVICE_MODEL = "DEVICE_MODEL";
    static final String MANUFACTURER = "MANUFACTURER";

    private final Context context;
    private final StateHolder state;

    DeviceInfoCollector(Context context, StateHolder state) {
        this.context = context.getApplicationContext();
        this.state = state;
    }

    /**
     * The user's state: the user id the events are sent under.
     */
    final StateHolder getState() {
        return state;
    }

    /**
     * @param data           the event, or null for the body of a request
     * @param online         whether the device is online
     * @param isNetworkEvent true for an event, false for the body of a request
     * @param isRequest      true for an event that carries the app and device fields itself
     * @return a copy of the event (or a new body) with the user id and, for a body or such an event, the app
     * and device fields
     */
    public JSONObject buildDeviceInfo(JSONObject data, boolean online, boolean isNetworkEvent, boolean isRequest)
            throws JSONException {
        JSONObject info = data != null ? JsonUtils.copyJsonObject(data) : new JSONObject();
        info.putOpt(JsonKeys.USER_ID, state.getText());
        if (online) {
            info.put(ONLINE, true);
        }
        if (!isNetworkEvent || isRequest) {
            info.putOpt(APP_KEY, state.getAppKey());
            info.putOpt(COUNTRY, state.getUrl());
            AppInfoHelper.addAppInfo(context, info);
            info.putOpt(PLATFORM, AppInfoHelper.getPlatformName());
            info.put(OS_VERSION, Build.VERSION.RELEASE);
            info.put(DEVICE_MODEL, Build.MODEL);
            info.put(MANUFACTURER, Build.MANUFACTURER);
        }
        return info;
    }
}
