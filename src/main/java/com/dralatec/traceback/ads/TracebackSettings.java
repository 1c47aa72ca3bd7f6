/*
 * Holds settings parsed from a JSON object through the base class, keeping a boolean flag read at
 * parse time and giving access to a nested settings object and two string values. Text keys are
 * either constants from RemoteConfig or are built at run time by decryptString from static tables.
 * Every method also advances the shared static counters flowSeed and flowState, each kept in
 * 0..127 by % 128.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Class with settings read from a JSON configuration object.
 */
public final class TracebackSettings extends JsonSettingsBase {


    public TracebackSettings(ConfigStore configStore) {
        // The store goes to the base class before any JSON is parsed.
        setup(configStore);
    }

    @Override
    public final synchronized void fromJson(JSONObject jsonSettings) {
        // The counters are static, so all instances and decryptString advance the same pair; with
        // flowSeed 1 this sets flowState to 12.
        flowState = (flowSeed + 11) % 128;
        // Base parsing runs before flagSet is read from getJsonData().
        super.fromJson(jsonSettings);
        // optBoolean yields false when the key is missing or not a boolean.
        flagSet = getJsonData().optBoolean(decryptString((short) 46, (byte) 0, 243381949, -1557044873, -69).intern());
        flowState = (flowSeed + 1) % 128;
    }

    public final JSONObject getSettingsJson() {
        flowSeed = (flowState + 91) % 128;
        // isNull is true for an absent key as well as for an explicit JSON null; both fall back to
        // the config's own settings.
        if (getJsonData().isNull(decryptString((short) -76, (byte) 0, 243381949, -1557044871, -68).intern())) {
            flowSeed = (flowState + 113) % 128;
            return getConfig().getSettings();
        } else {
            // optJSONObject yields null when the value is present but not an object.
            JSONObject settingsJson = getJsonData().optJSONObject(decryptString((short) -76, (byte) 0, 243381949, -1557044871, -68).intern());
            int step = flowState + 67;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                // Throws NullPointerException on even steps
                ((TracebackSettings) null).superHashCode();
            }
            return settingsJson;
        }
    }

    public final boolean isFlagSet() {
        flowState = (flowSeed + 11) % 128;
        boolean value = flagSet;
        int step = flowState + 87;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            // Throws NullPointerException on even steps
            ((TracebackSettings) null).superHashCode();
        }
        return value;
    }

    /**
     * The name of the URL parameter that holds an app's package name.
     */
    public final String getPrimaryKey() {
        // optString yields an empty string when the key is missing.
        return getJsonData().optString(RemoteConfig.PACKAGE_NAME);
    }

    /**
     * The name of the URL parameter that holds an app's store id.
     */
    public final String getSecondaryKey() {
        return getJsonData().optString(RemoteConfig.STORE_ID);
    }

    /**
     * Stays false until fromJson has run.
     */
    private boolean flagSet;
    private static byte[] encodedBytes = new byte[]{-39, -53, 67, 83, 69, 0, 0};
    private static int flowSeed = 1;
    private static int lengthOffset = 72;
    private static short[] encodedShorts = null;
    private static int indexOffset  = 1557044873;
    private static int charOffset = -243381841;
    private static int flowState = 0;

    // Decodes an obfuscated string constant from the tables above.
    private static String decryptString(short key1, byte key2, int key3, int index, int size) {
        StringBuilder builder = new StringBuilder();
        // A sum of -1 means the length is stored in the table at indexOffset + index instead of
        // being passed in.
        int value_size = size + lengthOffset;
        boolean b = false;
        if (value_size == -1) {
            flowState = (flowSeed + 85) % 128;
            b = true;
        }
        char c = 0;
        if (b) {
            if (encodedBytes != null) {
                flowSeed = (flowState + 67) % 128;
                value_size = (byte) (encodedBytes[indexOffset + index] + lengthOffset);
            } else {
                value_size = (short) (encodedShorts[indexOffset + index] + lengthOffset);
            }
        }
        // A length of zero or less gives an empty string.
        if (value_size > 0) {
            // i starts at the last table entry for this string and the loop walks it backward.
            int i = index + value_size - 2 + indexOffset + (b ? 1 : 0);
            c = (char) (key3 + charOffset);
            builder.append(c);
            for (int j = 1; j < value_size; j++) {
                flowState = (flowSeed + 83) % 128;
                if (encodedBytes == null) {
                    // Each character is the previous one plus the table entry shifted by key1 and
                    // xored with key2; char arithmetic wraps at 65536.
                    c += (short) (encodedShorts[i--] + key1) ^ key2;
                    flowState = (flowSeed + 119) % 128;
                } else {
                    c += (byte) (encodedBytes[i--] + key1) ^ key2;
                }
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
