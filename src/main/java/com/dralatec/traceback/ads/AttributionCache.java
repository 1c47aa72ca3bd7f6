/*
 * Keeps one deep-link attribution string in shared preferences until it is delivered.
 * storeDeepLink saves an intent extra only when nothing is stored yet. fetch reads the stored
 * value and posts an AttributionCacheTask, which parses it with parseParams, hands it to the sink
 * and then calls clearStoredData. Every read, write, check and clear uses the same
 * decodeString(..., 8) result as the preference key, so these four places must stay in step.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class AttributionCache implements AttributionFetcher {

    @Override
    public final void fetch(Context context, AttributionSink attributionSink) {
        SharedPreferences prefs = DataUtils.getPreferences(context);
        // The value is null when nothing was stored, and the posted task then returns without
        // calling the sink.
        String dataString = prefs.getString(decodeString(new int[]{}, 8).intern(), null);
        ThreadUtils.postToMainThread(new AttributionCacheTask(dataString, attributionSink, context));
    }

    static Map<String, String> parseParams(String rawData) {
        Map<String, String> returnMap = new HashMap<>();
        String[] items = rawData.split(decodeString(new int[]{}, 1).intern());
        for (String item : items) {
            try {
                String[] splitItem = item.split(decodeString(new int[]{}, 1).intern());
                // An item with no second piece throws at index 1 and is logged and skipped. Pieces
                // past the second are ignored, and a repeated key keeps the later value.
                returnMap.put(splitItem[0], splitItem[1]);
            } catch (Exception e) {
                TraceLogger.errorBasic(decodeString(new int[]{}, 26).intern(),
                        decodeString(new int[]{}, 23).intern() + item, e);
            }
        }

        return returnMap;
    }

    public static void storeDeepLink(Context context, Intent intent) {
        try {
            if (intent == null) {
                return;
            }

            // The first stored value wins until clearStoredData removes it.
            if (hasStoredData(context)) {
                // Ignore new data if we already have something saved
                return;
            }

            String intentString = intent.getStringExtra(decodeString(new int[]{}, 8).intern());
            if (intentString != null) {
                DataUtils.getPreferences(context)
                        .edit()
                        .putString(decodeString(new int[]{}, 8).intern(), intentString)
                        .apply();
            }
        } catch (Throwable throwable) {
            // Failures are logged and swallowed, so a caller handling an incoming intent never
            // sees an exception from here.
            TraceLogger.errorLeveled(decodeString(new int[]{}, 26).intern(),
                    decodeString(new int[]{}, 33).intern());
            TraceLogger.errorBasic(decodeString(new int[]{}, 26).intern(),
                    decodeString(new int[]{}, 8).intern(), throwable);
        }
    }

    private static boolean hasStoredData(Context context) {
        return DataUtils.getPreferences(context)
                .getString(decodeString(new int[]{}, 8).intern(), null) != null;
    }

    static void clearStoredData(Context context) {
        DataUtils.getPreferences(context)
                .edit()
                .putString(decodeString(new int[]{}, 8).intern(), null)
                .apply();
    }

    // Each int carries two chars; blocks of four chars are deciphered in place
    static String decodeString(int[] data, int length) {
        char[] block = new char[4];
        char[] result = new char[data.length << 1];
        // processBlock works on a copy, so the static key array is left unchanged between calls.
        int[] key = cipherKey.clone();
        for (int index = 0; index < data.length; index += 2) {
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            block[2] = (char) (data[index + 1] >> 16);
            block[3] = (char) data[index + 1];
            BlowfishCipher.processBlock(block, key, false);
            // Each int yields two chars, so the block read from int index 2 lands at chars 4 to 7.
            int offset = index << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
        // The buffer holds two chars per int, and length trims the unused tail of the last block:
        // two ints give four chars, and a length of 3 keeps the first three.
        return new String(result, 0, length);
    }

    private static int[] cipherKey = {};
}
