/*
 * Runs on the main thread, queued by sendReport through ThreadUtils.runOnMainThread, and hands the
 * merged attribution map and the ad id to the sink under a name decoded at run time. decodeString
 * passes its input through StringDecoder with xorKey, then uses the first four decoded chars as a
 * key for the rest.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class ReportTask extends SafeRunnable {

    private AttributionSink sink;
    private Map params;
    /**
     * Holds the ad id that sendReport passes in, sent as the sink's third argument.
     */
    private String eventName;
    private static int mutationCounter = 1;
    private static int mutationCounterAlt = 0;
    private static long xorKey = 3041844366589240308L;

    ReportTask(AttributionSink sink, Map params, String eventName) {
        super();
        this.sink = sink;
        this.params = params;
        this.eventName = eventName;
    }

    @Override
    public final void safeRun() {
        int step = mutationCounterAlt + 19;
        mutationCounter = step % 128;
        this.sink.send(decodeString("").intern(), this.params, this.eventName);
        step = mutationCounter + 43;
        mutationCounterAlt = step % 128;
    }

    private static String decodeString(String encoded) {
        int step = mutationCounter + 71;
        mutationCounterAlt = step % 128;

        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = StringDecoder.decode(xorKey, chars);
        step = mutationCounterAlt + 31;
        mutationCounter = step % 128;

        // The first four chars are the key for the rest.
        int index = 4;
        while (index < decoded.length) {
            step = mutationCounterAlt + 59;
            mutationCounter = step % 128;
            // Char i is XORed with key char i % 4 and with (i - 4) * xorKey cut to 16 bits by the
            // char cast; for example, index 5 uses key char 1 and multiplier 1.
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * xorKey);
            index++;
            step = mutationCounterAlt + 63;
            mutationCounter = step % 128;
        }

        // The four key chars are dropped, so a decoded array of length n yields a string of n - 4
        // chars.
        return new String(decoded, 4, decoded.length - 4);
    }
}
