/*
 * Hands attribution data from the Singular listener to the sink, then sets handled on the owning
 * SingularAttribution, which stops AttributionRetryTask from fetching again.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class AttributionCallbackTask extends SafeRunnable {

    @Override
    public final void safeRun() throws Exception {
        callback.send(decodeString("").intern(), attributionData, null);
        // This is set only after send returns, so a failed send leaves retries possible.
        outer.handled = true;
    }

    AttributionCallbackTask(SingularAttribution singularAttribution, AttributionSink attributionSink, Map data) {
        this.outer = singularAttribution;
        this.callback = attributionSink;
        this.attributionData = data;
    }

    // The first char is the mask seed for the remaining chars
    private static String decodeString(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        for (int index = 1; index < chars.length; index++) {
            // The output is one char shorter than the input. Char i is unmasked with i times the
            // seed and DECODE_KEY, and the cast keeps only the low 16 bits.
            result[index - 1] = (char) (chars[index] ^ index * seed ^ DECODE_KEY);
        }
        return new String(result);
    }

    private static final long DECODE_KEY = 5317084359856393439L;

    private SingularAttribution outer;
    private AttributionSink callback;
    private Map attributionData;
}
