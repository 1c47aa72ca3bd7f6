/*
 * Forwards activity resume and pause callbacks to the shared PlatformCore as queued events. Each
 * event carries a JSON object holding the activity's class name. Event names and JSON keys come
 * from decodeString, which rebuilds text from the static table and offset. The static counter and
 * cursor fields are rewritten on each call and are shared by every instance.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

final class ActivityLifecycleListener implements ActivityListener {
    private static boolean flagA = true;
    private static int counter = 1;
    private static char[] table = {};
    private static int cursor;
    private static boolean flagB = true;
    private static int offset = 51;
    /**
     * Receives every queued event and is set by the constructor.
     */
    private PlatformCore core;

    ActivityLifecycleListener(PlatformCore core) { this.core = core; }

    @Override public final void onActivityResumed(Activity activity) {
        counter = (cursor + 17) % 128;
        // Builds a new JSON payload from the resumed activity on each call; the event name is
        // decoded and interned each time too.
        core.queueEvent(decodeString(null, 127, null, "").intern(), buildActivityData(activity));
        counter = (cursor + 25) % 128;
        if ((counter % 2 == 0 ? 24 : 44) != 44) {
            // always throws a NullPointerException
            try { ((Object) null).hashCode(); } catch (Throwable t) { throw t; }
        }
    }

    @Override public final void onActivityPaused(Activity activity) {
        counter = (cursor + 41) % 128;
        // The shift passed to decodeString depends on counter's parity: 8 when counter is even and
        // 127 when it is odd.
        core.queueEvent(decodeString(null, (counter % 2 == 0 ? 0 : 1) != 1 ? 8 : 127, null, "").intern(), buildActivityData(activity));
    }

    /**
     * Returns a one-entry object that maps a decoded key to the fully qualified class name. If put
     * throws JSONException, the error goes to TraceLogger and the empty object is still returned.
     */
    private static JSONObject buildActivityData(Activity activity) {
        JSONObject object = new JSONObject();
        try {
            object.put(decodeString(null, 127, null, "").intern(), activity.getClass().getName());
        } catch (JSONException ex) {
            TraceLogger.errorTestOnly(decodeString(null, 127, null, "").intern(), decodeString(null, 127, null, "").intern());
        }
        counter = (cursor + 75) % 128;
        if ((counter % 2 == 0 ? 73 : 22) == 73) {
            try { Object[] arr = null; int length = arr.length; } catch (Throwable t) { throw t; }
        }
        return object;
    }

    // decodes an obfuscated string constant
    private static String decodeString(String text, int shift, int[] indices, String binary) {
        try {
            byte[] byteArr = null;
            if ((binary != null ? 54 : 59) == 54) {
                cursor = (counter + 117) % 128;
                if (cursor % 2 != 0) {
                    byteArr = binary.getBytes("");
                    try { int zero = 84 / 0; } catch (Throwable t) { throw t; }
                } else {
                    byteArr = binary.getBytes("");
                }
            }
            char[] charArr = null;
            if (text != null) {
                cursor = (counter + 3) % 128;
                charArr = text.toCharArray();
            }
            // Reads the static table and offset once into locals, so every path below uses the
            // same pair.
            char[] tbl = table;
            int off = offset;
            // When flagA is true this block is skipped and the byte path below runs. When flagA is
            // false, flagB chooses between decoding the text characters (true) and decoding the
            // indices array (false).
            if ((flagA ? 18 : 6) != 18) {
                if ((flagB ? 72 : 56) != 56) {
                    int len = charArr.length;
                    char[] result = new char[len];
                    int i = 0;
                    while ((i < len ? 0 : 1) == 0) {
                        counter = (cursor + 25) % 128;
                        if (counter % 2 == 0) {
                            result[i] = (char) (tbl[charArr[len >>> 1 >> i] - shift] * off);
                            i += 110;
                        } else {
                            // Walks text from its last character to its first. Each character
                            // minus shift indexes the table, and offset is subtracted from the
                            // entry found.
                            result[i] = (char) (tbl[charArr[len - 1 - i] - shift] - off);
                            i++;
                        }
                    }
                    return new String(result);
                }
                int len = indices.length;
                char[] result = new char[len];
                cursor = (counter + 89) % 128;
                for (int i = 0; i < len; i++) {
                    result[i] = (char) (tbl[indices[len - 1 - i] - shift] - off);
                }
                return new String(result);
            }
            // On the byte path binary must not be null, because byteArr stays null otherwise.
            // Bytes are read from last to first and shift is added before the table lookup.
            int len = byteArr.length;
            char[] result = new char[len];
            for (int i = 0; i < len; i++) {
                counter = (cursor + 121) % 128;
                result[i] = (char) (tbl[byteArr[len - 1 - i] + shift] - off);
            }
            return new String(result);
        } catch (Throwable t) {
            // Every failure, checked or not, leaves unchanged and unwrapped.
            throw sneakyThrow(t);
        }
    }

    // rethrows any exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
