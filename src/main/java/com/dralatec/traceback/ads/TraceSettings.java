/*
 * Parses a configuration JSON object once, in the constructor, into fields that the getters read.
 * parseName fills the name and the tag list, and sets valid to true only when both are present and
 * non-empty. A type string picks the KeyMode: one specific value selects FILTERED and also reads a
 * names list, and any other value gives DEFAULT. Three objects nested under one key fill settings,
 * limits and extras, each of which stays an empty JSONObject when absent. Every key comes from
 * decode.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Settings parsed from a JSON configuration.
 */
public final class TraceSettings {
    
    /**
     * Remains null when parseName finds either key missing.
     */
    private String name;
    /**
     * Starts empty, so getTags never returns null even for invalid input.
     */
    private ArrayList<String> tags = new ArrayList<String>();
    private KeyMode source;
    private ArrayList<String> names = new ArrayList<String>();
    private JSONObject settings = new JSONObject();
    private JSONObject limits = new JSONObject();
    private JSONObject extras = new JSONObject();
    private boolean valid;
    /**
     * Advanced modulo 128 by most methods; their values only pick between branches.
     */
    private static int stepIndex = 1;
    private static int stepOffset;
    
    private static long decodeKey = -2951500287973542740L;
    private static char[] decodeTable = {};
    
    // Decodes a string stored in the static table
    private static String decode(char key, int offset, int length) {
        int step = stepOffset + 7;
        stepIndex = step % 128;
        int parity = step % 2;
        int k = 0;
        char[] charArray = new char[length];
        while (k < length) {
            step = stepOffset + 29;
            stepIndex = step % 128;
            parity = step % 2;
            if (parity == 0) {
                charArray[k] = (char) ((decodeTable[offset >>> k] % (k + decodeKey)) - key);
                k += 119;
            }
            else {
                // The long product is combined with the key, and the cast keeps only the low 16
                // bits.
                charArray[k] = (char) ((decodeTable[offset + k]) ^ k * decodeKey ^ key);
                k++;
            }
        }
        return new String(charArray);
    }
    
    public TraceSettings(JSONObject jsonSettings) {
        parseName(jsonSettings);
        // optString returns an empty string for a missing key, which gives hash 0, mode -1 and so
        // DEFAULT.
        String type = jsonSettings.optString(decode('\ufd0e', 15, 4).intern());
        int hashCode = type.hashCode();
        int mode;
        // The hash is compared first and equals confirms the match. Only the 4-char value gives
        // mode 0; the 3-char value gives mode 1, which is handled the same way as -1.
        if (hashCode != 96673) {
            mode = hashCode == 3529469 && type.equals(decode('\0', 19, 4).intern()) ? 0 : -1;
        }
        else {
            mode = type.equals(decode('\0', 23, 3).intern()) ? 1 : -1;
        }
        if (mode != 0) {
            source = KeyMode.DEFAULT;
        }
        else {
            source = KeyMode.FILTERED;
            parseNames(jsonSettings);
        }
        // Each nested object replaces its default only when the outer key is present and the inner
        // key is non-null. When present, the outer value must be a JSON object, and an inner value
        // that is not an object makes optJSONObject return null.
        if (!jsonSettings.isNull(decode('\u2487', 32, 7).intern()) && !jsonSettings.optJSONObject(decode('\u2487', 32, 7)
                .intern()).isNull(decode('\0', 39, 10).intern())) {
            settings = jsonSettings.optJSONObject(decode('\u2487', 32, 7).intern()).optJSONObject(decode('\0', 39, 10).intern());
        }
        if (!jsonSettings.isNull(decode('\u2487', 32, 7).intern()) && !jsonSettings.optJSONObject(decode('\u2487', 32, 7)
                .intern()).isNull(decode('\u632a', 49, 5).intern())) {
            limits = jsonSettings.optJSONObject(decode('\u2487', 32, 7).intern()).optJSONObject(decode('\u632a', 49, 5).intern());
        }
        if (!jsonSettings.isNull(decode('\u2487', 32, 7).intern()) && !jsonSettings.optJSONObject(decode('\u2487', 32, 7)
                .intern()).isNull(decode('\0', 54, 6).intern())) {
            extras = jsonSettings.optJSONObject(decode('\u2487', 32, 7).intern()).optJSONObject(decode('\0', 54, 6).intern());
        }
    }
    
    /**
     * Returns the live list rather than a copy, so callers' changes reach these settings.
     */
    public final ArrayList<String> getNames() {
        int step = stepIndex + 7;
        stepOffset = step % 128;
        int parity = step % 2;
        ArrayList<String> arrayList = names;
        int i = stepOffset + 61;
        stepIndex = i % 128;
        if (i % 2 == 0) {
            int trap = 79 / 0;
        }
        return arrayList;
    }
    
    public final KeyMode getSource() {
        int step = stepIndex + 77;
        stepOffset = step % 128;
        boolean odd = step % 2 != 0;
        KeyMode mode;
        if (!odd)
            mode = source;
        else {
            mode = source;
            int trap = 8 / 0;
        }
        int next = stepIndex + 39;
        stepOffset = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return mode;
    }
    
    public final ArrayList<String> getTags() {
        int i = stepIndex + 125;
        stepOffset = i % 128;
        int j = i % 2;
        ArrayList<String> arrayList = tags;
        int step = stepIndex + 107;
        stepOffset = step % 128;
        int parity = step % 2;
        return arrayList;
    }
    
    public final String getName() {
        int step = stepOffset + 123;
        stepIndex = step % 128;
        String s;
        if (step % 2 == 0) {
            s = name;
            int trap = 6 / 0;
        }
        else
            s = name;
        return s;
    }
    
    public final boolean isValid() {
        int step = stepIndex + 103;
        stepOffset = step % 128;
        boolean odd = step % 2 != 0;
        boolean valid;
        if (odd) {
            valid = this.valid;
            ((Object) null).hashCode();
        }
        else {
            valid = this.valid;
        }
        int step2 = stepOffset + 97;
        stepIndex = step2 % 128;
        if (step2 % 2 == 0) {
            int trap = 55 / 0;
        }
        return valid;
    }
    
    public final JSONObject getSettings() {
        int step = stepOffset + 1;
        stepIndex = step % 128;
        step %= 2;
        JSONObject jsonObject = settings;
        int next = stepOffset + 111;
        stepIndex = next % 128;
        next %= 2;
        return jsonObject;
    }
    
    public final JSONObject getLimits() {
        int step = stepOffset + 61;
        stepIndex = step % 128;
        JSONObject jSONObject;
        if (step % 2 == 0) {
            jSONObject = limits;
            int length = ((Object[]) null).length;
        }
        else
            jSONObject = limits;
        return jSONObject;
    }
    
    public final JSONObject getExtras() {
        int i = stepIndex + 49;
        stepOffset = i % 128;
        JSONObject tmp;
        if (i % 2 != 0) {
            tmp = extras;
            int trap = 56 / 0;
        }
        else
            tmp = extras;
        i = stepOffset + 59;
        stepIndex = i % 128;
        i %= 2;
        return tmp;
    }
    
    // 解析名称
    private void parseName(JSONObject jsonObject) {
        int i = stepOffset + 7;
        stepIndex = i % 128;
        i %= 2;
        if (jsonObject.isNull(decode('\0', 0, 6).intern()) || jsonObject.isNull(decode('\0', 6, 9).intern()))
            valid = false;
        else {
            name = jsonObject.optString(decode('\0', 6, 9).intern());
            JSONArray jSONArray = jsonObject.optJSONArray(decode('\0', 0, 6).intern());
            if (TextUtils.isEmpty(name) || jSONArray.length() == 0)
                valid = false;
            else {
                valid = true;
                // Presized to the array length.
                tags = new ArrayList<String>(jSONArray.length());
                for (int i1 = 0; i1 < jSONArray.length();) {
                    int i2 = stepIndex + 33;
                    stepOffset = i2 % 128;
                    i2 %= 2;
                    tags.add(jSONArray.optString(i1));
                    int j = stepIndex + 39;
                    stepOffset = j % 128;
                    j %= 2;
                    i1++;
                }
            }
        }
    }
    
    // 解析数据
    private void parseNames(JSONObject jsonObject) {
        JSONArray jSONArray = jsonObject.optJSONArray(decode('\0', 26, 6).intern());
        for (int i = 0; i < jSONArray.length(); i++) {
            int step = stepOffset + 105;
            stepIndex = step % 128;
            String str = jSONArray.optString(i);
            if (step % 2 == 0)
                ((Object) null).hashCode();
            if (TextUtils.isEmpty(str))
                continue;
            int k = stepOffset + 17;
            stepIndex = k % 128;
            k %= 2;
            names.add(str);
        }
        int j = stepOffset + 63;
        stepIndex = j % 128;
        j %= 2;
    }
}
