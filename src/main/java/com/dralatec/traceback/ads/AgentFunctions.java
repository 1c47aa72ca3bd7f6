/*
 * Static functions that hand out parts of the dispatcher's state: its connector and context, and
 * the agent's clock, last touch and current activity. Some functions take no dispatcher:
 * getAgentInfo reads the common section of the RemoteSettings config, and newDataMap returns a
 * fresh PendingRecord. The class extends FunctionBase but uses none of its helpers.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

/**
 * Static accessors for the dispatcher's connector, context and agent state.
 */
@SuppressWarnings("unused")
public final class AgentFunctions extends FunctionBase {

    public static Object getConnector(AdsDispatcher handler) {
        // Typed as Object, so callers get the connector without its concrete type.
        return handler.getConnector();
    }

    public static Object getContext(AdsDispatcher handler) {
        return handler.getContext();
    }

    public static long getCurrentTime(AdsDispatcher handler) {
        // Time comes from the agent's clock in milliseconds, not from the system clock.
        return handler.getAgent().currentTimeInMilis();
    }

    public static JSONObject getLastTouch2(AdsDispatcher handler) {
        return handler.getAgent().getLastTouch();
    }

    // Decodes an obfuscated string
    private static String mixChars(String text1, int seed1, String text2, char seed2, String text3) {
        char[] chars1 = (text3 != null) ? text3.toCharArray() : null;
        char[] chars2 = (text1 != null) ? text1.toCharArray() : null;
        char[] chars3 = (text2 != null) ? text2.toCharArray() : null;

        // Copies of text1 and text2 become the two seed arrays, and KeyMixer.scramble works on
        // those copies at every step.
        char[] seeds1 = chars2.clone();
        char[] seeds2 = chars3.clone();
        seeds1[0] ^= seed2;
        seeds2[2] += (char) seed1;

        int count = chars1.length;
        char[] mixed = new char[count];
        for (int i2 = 0; i2 < count; i2++) {
            KeyMixer.scramble(seeds1, seeds2, i2);
            // Each output char takes the seed at (i + 3) % 4, so i = 0 reads seeds1[3] and i = 1
            // reads seeds1[0]; the static fields are XORed into every char after casting to char.
            mixed[i2] = (char) (chars1[i2] ^ seeds1[(i2 + 3) % 4] ^ seed3 ^ seed4 ^ seed6);
        }

        return new String(mixed);
    }

    private static long seed3;

    private static char seed6 = '\u6f6a';

    public static String getDefaultKey() {
        return mixChars("", 0, "\0\0\0\0", '\u6834', "").intern();
    }

    private static int seed4;

    public static JSONObject getAgentInfo() {
        // The singleton is read on every call, so the result follows the current remote config.
        return RemoteSettings.getInstance().getConfig().getCommonConfig();
    }

    public static PendingRecord newDataMap() {
        // Each call returns a new record, so callers never share one.
        return new PendingRecord();
    }

    public static String getFullSdkVersion2(AdsDispatcher handler) {
        return handler.getConnector().getFullSdkVersion();
    }

    public static String getConnectorName(AdsDispatcher handler) {
        return handler.getConnector().getName();
    }

    public static Activity getCurrentActivity2(AdsDispatcher handler) {
        return handler.getAgent().getCurrentActivity();
    }

}
