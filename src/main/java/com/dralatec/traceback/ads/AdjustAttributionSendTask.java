/*
 * Carries one Adjust attribution to an AttributionSink when run. safeRun sends three things: a
 * tracker name from decodeName, the fields that AdjustHelper.collectFields reads from the
 * attribution, and AdjustHelper.getAdid(). The static counters are stepped on each call, and their
 * parity only picks between branches.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

final class AdjustAttributionSendTask extends SafeRunnable {
    /**
     * counter and seqB are advanced by fixed offsets modulo 128 in both methods; the four char
     * keys are passed unchanged to CharScrambler.
     */
    private static int counter;
    private static char keyA = '\u51e5';
    private static int seqB = 1;
    private static char keyB = '\u6822';
    private static char keyC = '\u37a6';
    private static char keyD = '\u61bb';
    private AttributionSink sink;
    private AdjustAttribution attribution;

    AdjustAttributionSendTask(AttributionSink attributionSink, AdjustAttribution adjustAttribution) {
        super();
        this.sink = attributionSink;
        this.attribution = adjustAttribution;
    }

    @Override
    public final void safeRun() throws Exception {
        int i = seqB + 85;
        counter = i % 128;
        int i2 = i % 2;
        // The tracker name is interned before sending, so equal names from separate runs are the
        // same String instance.
        this.sink.send(decodeName("").intern(), AdjustHelper.collectFields(this.attribution), AdjustHelper.getAdid());
        int i3 = seqB + 49;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes an obfuscated string literal; the first decoded char holds the length.
    private static String decodeName(String encoded) {
        Object data = encoded;
        int i = counter + 27;
        seqB = i % 128;
        decode:
        {
            if (i % 2 == 0) {
                ((AdjustAttributionSendTask) null).superHashCode();
                if (encoded == null) {
                    break decode;
                }
            } else if (encoded == null) {
                break decode;
            }
            int i2 = counter + 123;
            seqB = i2 % 128;
            if (i2 % 2 == 0) {
                data = encoded.toCharArray();
                int i3 = 70 / 0;
            } else {
                data = encoded.toCharArray();
            }
        }
        char[] chars = (char[]) data;
        char[] output = new char[chars.length];
        char[] pair = new char[2];
        // Walks the input two chars at a time, so it needs an even length. Each pair is
        // unscrambled in place by CharScrambler with the four static keys and copied back to the
        // same two positions.
        for (int j = 0; j < chars.length; j += 2) {
            pair[0] = chars[j];
            pair[1] = chars[j + 1];
            CharScrambler.scramble(pair, keyC, keyD, keyB, keyA);
            output[j] = pair[0];
            output[j + 1] = pair[1];
        }
        // The first unscrambled char holds the length, so the string is taken from the chars after
        // it; a first char of 5 yields output[1] to output[5].
        int length = output[0];
        return new String(output, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
