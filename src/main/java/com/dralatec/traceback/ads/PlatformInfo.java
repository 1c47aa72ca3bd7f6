/*
 * Returns an identifier read from the app's private SharedPreferences, but only when a class
 * lookup by a decoded name succeeds. The lookup outcome and the value read are kept in static
 * fields, so later calls skip the work that is already done.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class PlatformInfo {
    /**
     * Stays null when the probe failed or the key is absent, so later calls re-run the status
     * comparison but not the probe.
     */
    private static String cachedId = null;

    private static String status = null;

    public static String getStoredId(Context ctx) {
        if (cachedId == null) {
            // The probe runs at most once per class load. Catching Throwable means linkage errors
            // also select the second status value.
            if (status == null) {
                try {
                    // Probe for the class; the outcome picks one of two status values
                    Class.forName(decodeString('\0', 0, 25).intern());
                    status = decodeString('\0', 25, 4).intern();
                } catch (Throwable t) {
                    status = decodeString('\0', 29, 5).intern();
                }
            }

            if (status.equals(decodeString('\0', 25, 4).intern())) {
                SharedPreferences sharedPreferences = ctx.getSharedPreferences(decodeString('\0', 34, 8).intern(), Context.MODE_PRIVATE);
                String key = decodeString('\ud901', 42, 4);

                // Passing null as the default leaves cachedId null when the key is missing.
                cachedId = sharedPreferences.getString(key.intern(), null);
            }
        }

        return cachedId;
    }

    private static long seed;
    private static char[] keyChars;

    static {
        // Must run before any decodeString call, since decoding reads keyChars and seed.
        PlatformInfo.initKeys();
    }

    private static String decodeString(char k, int offset, int length) {
        char accumulator[] = new char[length];
        for (int i = 0; i < length; i++) {
            accumulator[i] = (char) (k ^ (int) (PlatformInfo.keyChars[offset + i] ^ (i * seed)));
        }
        return new String(accumulator);
    }

    static void initKeys() {
        PlatformInfo.keyChars = new char[]{};
        PlatformInfo.seed = 5970585095729729374L;
    }

}
