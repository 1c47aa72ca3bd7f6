package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds JSON payloads for events by combining
 * cache timestamps, state flags and ad controller data.
 */
public final class EventPayloadBuilder {

    /**
     * Constructs a JSON payload for an event.
     *
     * @param eventType    the event type string
     * @param analytics    receives the payload when the state holder reports hidden
     * @param adController the ad controller providing data merged into the payload
     * @param cacheStore   the cache store for timestamp data
     * @param context      the application context
     * @param isOnline     flag added to the payload when set
     * @param stateHolder  the ad state holder
     * @return the constructed JSON payload
     */
    public static JSONObject buildPayload(String eventType, AnalyticsInitializer analytics, AdController2 adController, CacheStore cacheStore, Context context, boolean isOnline, StateHolder stateHolder) {
        JSONObject jSONObject = new JSONObject();
        long firstSeen = cacheStore.getFirstInstallTime(context.getPackageName());
        long lastSeen = cacheStore.getLastUpdateTime(context.getPackageName());
        try {
            if (firstSeen > 0) {
                jSONObject.put(decodeString('\ub066', 0, 3).intern(), firstSeen);
            }
            if (lastSeen > 0) {
                jSONObject.put(decodeString('\u31ba', 3, 3).intern(), lastSeen);
            }
            if (isOnline) {
                jSONObject.put(decodeString('\ufaac', 6, 2).intern(), true);
            }
            if (stateHolder.isDirty()) {
                jSONObject.put(decodeString('\0', 8, 5).intern(), true);
            }
            if (!stateHolder.isLocked()) {
                jSONObject.put(decodeString('\u3d3b', 13, 5).intern(), false);
            }
            if (!stateHolder.isVisible()) {
                jSONObject.put(decodeString('\u9eef', 18, 6).intern(), false);
            }
            if (!stateHolder.isHidden()) {
                jSONObject.put(decodeString('\0', 24, 5).intern(), false);
            }
            jSONObject.put(decodeString('\0', 29, 4).intern(), eventType);
        } catch (JSONException e) {
            TraceLogger.errorBasic(decodeString('\0', 33, 23).intern(), decodeString('\u732e', 56, 51).intern(), e);
        }
        if (stateHolder.isHidden()) {
            analytics.reportInstall(context, jSONObject);
        }
        JsonUtils.mergeJson(jSONObject, adController.getJsonData());
        JsonUtils.mergeJson(jSONObject, adController.getStringData());
        return jSONObject;
    }

    private static int counter = 1, counterB = 0;
    private static long keyValue = -3285498346367512900L;
    private static char[] keyTable = {};

    private static String decodeString(char param, int param2, int param3) {
        counter = (counterB + 57) % 128;
        char[] output = new char[param3];
        int i = 0;
        while (i < param3) {
            int seed = counterB + 65;
            counter = seed % 128;
            if ((seed % 2) == 0) {
                output[i] = (char) (((i) / keyValue | (keyTable[param2 % i])) - param);
                i += 57;
            } else {
                output[i] = (char) (keyTable[param2 + i] ^ (i * keyValue) ^ param);
                i++;
            }
        }

        String s = new String(output);
        counter = (counterB + 111) % 128;
        return s;
    }
}
