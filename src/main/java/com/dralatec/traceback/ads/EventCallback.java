/*
 * Finishes the duplicate check started in AnalyticsInitializer: the Session lookup hands back the
 * hash stored for one tracker. If it equals the hex hash of the current parameters, nothing
 * happens. Otherwise the new hash is saved under a key ending in the tracker name, and an event
 * built by buildEventJson is queued through the config.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.Map;

final class EventCallback implements Session.StringCallback {
    private AnalyticsInitializer initializer;
    private String paramsHash;
    private String trackerName;
    private Map params;
    private String installTime;

    EventCallback(AnalyticsInitializer initializer, String paramsHash, String trackerName, Map params, String installTime) {
        this.initializer = initializer;
        this.paramsHash = paramsHash;
        this.trackerName = trackerName;
        this.params = params;
        this.installTime = installTime;
    }

    @Override
    public final void onResult(String result) {
        // Nothing to report when the stored hash matches the current parameters
        if (!TextUtils.isEmpty(result)) {
            // A null or empty result means no hash was stored yet, so it falls through and
            // reports.
            if (result.equals(this.paramsHash)) {
                return;
            }
        }

        // Saving the hash under the same prefix plus tracker name lets a later lookup with
        // identical parameters return early at the check above.
        this.initializer.analyticsClient.putAsync(decodeString(-34, (byte) -57, -393552267, (short) 0, 69670824).intern() + this.trackerName, this.paramsHash);
        this.initializer.config.queueEvent(decodeString(-39, (byte) -58, -393552272, (short) 0, 69670837).intern(),
                AnalyticsInitializer.buildEventJson(this.trackerName, this.params, this.installTime));
    }

    // Rebuilds a string from a first char and a run of stored deltas read backwards
    private static String decodeString(int lengthSeed, byte xorKey, int firstChar, short delta, int index) {
        StringBuilder builder = new StringBuilder();
        // With the shown values the first call gets -34 + 48 = 14 characters. A sum of -1 instead
        // reads the length from the table.
        int length = lengthSeed + EventCallback.decodeKey;
        boolean storedLength = length == -1;

        if (storedLength) {
            if (EventCallback.encodedBytes == null) {
                length = (short) (EventCallback.encodedShorts[EventCallback.decodeOffset + index] + EventCallback.decodeKey);
            } else {
                length = (byte) (EventCallback.encodedBytes[EventCallback.decodeOffset + index] + EventCallback.decodeKey);
            }
        }

        // A zero or negative length yields an empty string.
        if (length > 0) {
            // Starts at the last delta and walks backward; when the length came from the table, it
            // is shifted one slot past it.
            int position = index + length - 2 + EventCallback.decodeOffset + (storedLength ? 1 : 0);
            char current = (char) (firstChar + EventCallback.decodeSalt);
            builder.append(current);
            for (int i = 1; i < length; i++) {
                short step;
                if (EventCallback.encodedBytes == null) {
                    step = (short) (EventCallback.encodedShorts[position] + delta);
                } else {
                    step = (byte) (EventCallback.encodedBytes[position] + delta);
                }
                position--;
                // Each XORed step is added to the previous character, so every character depends
                // on all earlier steps.
                current += step ^ xorKey;
                builder.append(current);
            }
        }

        return builder.toString();
    }

    private static byte[] encodedBytes = new byte[0];
    private static short[] encodedShorts = null;
    private static int decodeKey = 48;
    private static int decodeOffset = -69670824;
    private static int decodeSalt = 393552369;
}
