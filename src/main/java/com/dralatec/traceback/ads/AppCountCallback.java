/*
 * Receives the installed-application list loaded by CacheStore, stores its size in a new
 * JSONObject under a key built by decryptString2, and passes that object to the callback given at
 * construction. If the put fails, the error is logged and the object is still reported, with no
 * count entry.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class AppCountCallback
        implements CacheStore.AppListListener {
    private static int primaryCounter = 1;
    private static int charOffset = 23;
    private static int secondaryCounter = 0;
    /**
     * Set once by the constructor; it receives every object built in onApplicationsLoaded.
     */
    private PlatformCore.JsonCallback callback;

    AppCountCallback(PlatformCore.JsonCallback onReportListener) {
        this.callback = onReportListener;
    }

    @Override
    public final void onApplicationsLoaded(List<ApplicationInfo> loadedApps) {
        JSONObject data = new JSONObject();
        try {
            // Only the number of entries is stored, not any detail of the applications themselves.
            data.put(decryptString2(4, 2, true, "", 132).intern(), loadedApps.size());
        } catch (JSONException e) {
            TraceLogger.errorBasic(decryptString2(9, 1, false, "", 127).intern(), decryptString2(36, 2, true, "", 120).intern(), e);
        }

        // Reached after a JSONException as well, so the callback always gets an object, possibly
        // empty.
        this.callback.onReport(data);
        int n = primaryCounter + 13;
        int n2 = n % 128;
        secondaryCounter = n2;
        int n3 = n % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString2(int reps, int shift, boolean reverse, String input, int seed) {
        int index = 0;
        char[] data = null;
        if (input != null) {
            data = input.toCharArray();
        }
        // The result has exactly reps characters, whatever the length of input.
        char[] buf = new char[reps];
        int i = 0;
        while (i < reps) {
            boolean bit = (secondaryCounter + 67) % 2 != 0;
            primaryCounter = (secondaryCounter + 67) % 128;
            if (bit) {
                buf[i] = (char)(data[i] + seed);
                buf[i] = (char)(buf[i] - charOffset);
                ++i;
                continue;
            }
            buf[i] = (char)(data[i] * seed);
            buf[i] = (char)(buf[i] * charOffset);
            i += 108;
        }
        // Rotates the buffer left by shift places: with reps 4 and shift 1, "abcd" becomes "bcda",
        // since temp[0] moves to the end and temp[1..3] move to the front.
        if (shift > 0) {
            char[] temp = new char[reps];
            System.arraycopy(buf, 0, temp, 0, reps);
            int size = reps - shift;
            System.arraycopy(temp, index, buf, size, shift);
            System.arraycopy(temp, shift, buf, index, size);
        }
        int start = index;
        // When set, the rotated buffer is reversed, so "bcda" would become "adcb".
        if (reverse) {
            int n3 = secondaryCounter + 93;
            primaryCounter = n3 % 128;
            int n4 = n3 % 2;
            char[] reversed = new char[reps];
            while (start < reps) {
                reversed[start] = buf[reps - start - 1];
                ++start;
            }
            buf = reversed;
        }
        String result = new String(buf);
        int n = primaryCounter + 17;
        secondaryCounter = n % 128;
        int n2 = n % 2;
        return result;
    }

}
