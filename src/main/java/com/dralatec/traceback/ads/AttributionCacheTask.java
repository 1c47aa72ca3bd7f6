/*
 * Delivers the cached deep-link string to an AttributionSink and then clears it from storage. The
 * sink gets a map holding the raw string under one key, plus every key-value pair that parseParams
 * finds in it.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

final class AttributionCacheTask extends SafeRunnable {

    @Override
    public final void safeRun() {
        if (savedData == null) return;

        Map<String, String> result = new HashMap<String, String>();

        //the input, if available
        result.put(decodeString("").intern(), savedData );
        // This runs after the raw entry is added, so a parsed key equal to the raw key would
        // overwrite the raw string.
        result.putAll(AttributionCache.parseParams(savedData));

        callback.send(decodeString("").intern(), result, null);

        // Clearing comes after send, so if send throws, the data stays stored for the next fetch.
        AttributionCache.clearStoredData(appContext);
    }

    AttributionCacheTask(String dataString, AttributionSink attributionSink, Context context) {
        this.savedData = dataString;
        this.callback = attributionSink;
        this.appContext = context;
    }

    // The first four deciphered chars are a mask for the rest
    private static String decodeString(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = StringDecoder.decode(DECODE_KEY, chars);
        for (int index = 4; index < decoded.length; index++) {
            // Index 5, for example, is masked with decoded char 1 and the low 16 bits of 1 times
            // DECODE_KEY.
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * DECODE_KEY);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    private static final long DECODE_KEY = 613905157435129889L;

    private String savedData;
    private AttributionSink callback;
    private Context appContext;
}
