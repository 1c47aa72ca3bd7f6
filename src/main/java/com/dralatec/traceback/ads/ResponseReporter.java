/*
 * Main-thread runnable that turns a TimedJsonEntry, possibly null, into a text message for the
 * listener's onTraceMessage. safeRun takes a status from the entry's meta type, or -1 without an
 * entry, and appends it to a prefix from unscramble. RequestTask creates it only when the supplier
 * returned null, so on that path the status is -1 and the entry passed on is null.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Reports a result to the listener as a message carrying its status value, or -1 when there is no result.
 */
final class ResponseReporter extends SafeRunnable {
    private static boolean plainEnabled = true;
    private static int stateIndex;
    private static int stepIndex = 1;
    private static boolean reverseEnabled = true;
    private static int decodeShift = 284;
    private static char[] decodeTable = {};
    private TimedJsonEntry result;
    private TraceListener listener;

    ResponseReporter(TimedJsonEntry result, TraceListener listener) {
        this.result = result;
        this.listener = listener;
    }

    @Override
    public final void safeRun() throws Exception {
        int value;
        // The null check guards the getMeta call; without an entry the status falls back to -1.
        if ((this.result != null ? 1 : 0) != 0) {
            int step = stateIndex + 21;
            stepIndex = step % 128;
            int parity = step % 2;
            value = this.result.getMeta().getType();
            int nextStep = stateIndex + 117;
            stepIndex = nextStep % 128;
            if (nextStep % 2 == 0) {
            }
        } else {
            value = -1;
        }

        // The entry is passed on unchanged, so a status of -1 from a missing entry always arrives
        // with a null entry.
        this.listener.onTraceMessage(this.result,
                new StringBuilder()
                        .append(unscramble(null, null, 127, "").intern())
                        .append(value).toString());
    }

    /**
     * Picks one of three sources: with plainEnabled set, bytes encoded as ISO-8859-1; else, with
     * reverseEnabled, chars; otherwise codes. Each source is read in reverse, each value is
     * shifted by offset (up for bytes, down for the other two) to index decodeTable, and that
     * entry minus decodeShift is the character. Any throwable, including the checked
     * UnsupportedEncodingException, goes through rethrow.
     */
    private static String unscramble(int[] codes, String chars, int offset, String bytes) {
        try {
            int step = stepIndex + 23;
            stateIndex = step % 128;
            int parity = step % 2;
            byte[] raw = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] source = chars != null ? chars.toCharArray() : null;
            char[] table = decodeTable;
            int shift = decodeShift;
            int mode = plainEnabled ? 36 : 1;
            int index = 0;
            if (mode != 1) {
                int length = raw.length;
                char[] output = new char[length];
                for (; (index < length ? 27 : 85) != 85; index++) {
                    int loopStep = stepIndex + 125;
                    stateIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                    output[index] = (char) (table[raw[length - 1 - index] + offset] - shift);
                }
                return new String(output);
            }

            if (reverseEnabled) {
                int length = source.length;
                char[] output = new char[length];
                for (; index < length; index++) {
                    output[index] = (char) (table[source[length - 1 - index] - offset] - shift);
                }
                return new String(output);
            }

            int length = codes.length;
            char[] output = new char[length];
            for (; index < length; index++) {
                int loopStep = stateIndex + 79;
                stepIndex = loopStep % 128;
                int loopParity = loopStep % 2;
                output[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            }
            return new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable propagates unchanged;
        // returning RuntimeException lets callers write throw rethrow(...) so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
