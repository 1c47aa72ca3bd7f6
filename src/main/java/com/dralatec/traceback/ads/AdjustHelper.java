/*
 * Connects the Adjust SDK to an AttributionFetcher. fetch prepares pollTask and posts an
 * AdjustAttributionPollTask to the main looper. pollAttribution then asks the default Adjust
 * instance for attribution. Once attribution exists, it is handed to the sink on the main thread
 * and the handler and pollTask are dropped; until then, pollTask is reposted five seconds later
 * while polling is true. Two helpers read the Adjust ad ID, giving null on any Throwable, and copy
 * an object's non-null declared fields into a map.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class AdjustHelper implements AttributionFetcher {
    private static long xorKey = 4886617320802390490L;
    static int counter = 1;
    static int guard;
    /**
     * Reposts pollTask between polls; pollAttribution sets it to null once attribution has been
     * delivered.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable pollTask;
    /**
     * Read under the class lock before each repost; only while it is true does a missing
     * attribution schedule another poll.
     */
    boolean polling = true;

    static Map<String, String> collectFields(Object o) {
        int i = guard + 39;
        counter = i % 128;
        int i2 = i % 2;
        Map<String, String> m = collectFieldsInternal(o);
        int i3 = counter + 55;
        guard = i3 % 128;
        if (i3 % 2 == 0) {
            return m;
        }
        int i4 = 23 / 0;
        return m;
    }

    static String getAdid() {
        int i = guard + 67;
        counter = i % 128;
        String s;
        if (i % 2 != 0) {
            s = fetchAdid();
        } else {
            s = fetchAdid();
            int i2 = 57 / 0;
        }
        return s;
    }

    /**
     * Any Throwable from Adjust.getAdid is logged and turned into null, so callers of getAdid must
     * accept a null ad ID.
     */
    static String fetchAdid() {
        int i = guard + 7;
        counter = i % 128;
        String adid;
        try {
            if (i % 2 != 0) {
                adid = Adjust.getAdid();
            } else {
                adid = Adjust.getAdid();
                int i2 = 71 / 0;
            }
        } catch (Throwable th) {
            TraceLogger.error(decodeString("").intern(), decodeString("").intern(), th);
            return null;
        }
        int i2 = guard + 61;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return adid;
    }

    @Override
    public final void fetch(Context ctx, final AttributionSink sink) {
        // Must be set before polling starts, because pollAttribution reposts this field rather
        // than building a new runnable.
        this.pollTask = new SafeRunnable() {
            @Override
            public final void safeRun() {
                AdjustHelper.pollAttribution(AdjustHelper.this, sink);
            }
        };
        new Handler(Looper.getMainLooper()).post(new AdjustAttributionPollTask(this, sink));
        int i = guard + 61;
        counter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Reads each field declared on the object's runtime class itself, not its superclasses. Null
     * values are left out, and any exception, such as a failed access or a non-String value
     * failing the cast, drops just that field: for a="x", b=null, c=5 the map is {a=x}. A null obj
     * throws before the loop.
     */
    static Map<String, String> collectFieldsInternal(Object obj) {
        Map<String, String> map = new HashMap<>();
        for (Field field : obj.getClass().getDeclaredFields()) {
            int i = counter + 37;
            guard = i % 128;
            try {
                if (field.get(obj) != null) {
                    map.put(field.getName(), (String) field.get(obj));
                    int i2 = counter + 59;
                    guard = i2 % 128;
                }
            } catch (Exception e) {
            }
        }
        return map;
    }

    static void pollAttribution(AdjustHelper helper, AttributionSink sink) {
        // Any Throwable here is swallowed without a repost, which ends polling.
        try {
            AdjustAttribution attribution = Adjust.getDefaultInstance().getAttribution();
            if (attribution != null) {
                if (attribution != null) {
                    ThreadUtils.runOnMainThread(new AdjustAttributionSendTask(sink, attribution));
                }
                // Clearing both ends the loop, since nothing reposts after attribution has been
                // seen.
                helper.handler = null;
                helper.pollTask = null;
                return;
            }
            synchronized (AdjustHelper.class) {
                if (helper.polling) {
                    helper.handler.postDelayed(helper.pollTask, 5000L);
                }
            }
        } catch (Throwable th) {
        }
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(String encoded) {
        Object data = encoded;
        if (encoded != null) {
            int i = counter + 55;
            guard = i % 128;
            int i2 = i % 2;
            data = encoded.toCharArray();
        }
        char[] chars = (char[]) data;
        char[] result = StringDecoder.decode(xorKey, chars);
        // From index 4 on, each char is XORed with one of the first four chars, picked by i % 4,
        // and with (i - 4) * xorKey cut to 16 bits. The first four chars serve only as this mask
        // and are left out of the returned string.
        for (int i = 4; i < result.length; i++) {
            int i2 = counter + 25;
            guard = i2 % 128;
            result[i] = (char) (result[i] ^ result[i % 4] ^ (i - 4) * xorKey);
        }
        return new String(result, 4, result.length - 4);
    }
}
