/*
 * Builds a message from two decoded fragments, the count and the text. It passes that message with
 * the target entry to the trace listener reached through EventSendCallback. decodeText maps pairs
 * of input characters to pairs of table characters through the IntMath helpers, with offset as the
 * divisor.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ForwardFormattedTask extends SafeRunnable {
    private static int cursor;
    private static char[] table = {};
    private static char offset = 5;
    private static int counter = 1;
    private EventSendCallback outer;
    private TimedJsonEntry target;
    private int count;
    private String text;
    ForwardFormattedTask(EventSendCallback callback, TimedJsonEntry forwardTarget, int value, String message) { super(); outer = callback; target = forwardTarget; count = value; text = message; }

    @Override
    public final void safeRun() {
        StringBuilder sb = new StringBuilder();
        // The order is first fragment, count, second fragment, text. The fragments are decoded
        // with lengths 51 and 1.
        sb.append(decodeText("", (byte) 27, 51).intern()).append(count).append(decodeText("", (byte) 76, 1).intern()).append(text);
        outer.batchListener.listener.onTraceMessage(target, sb.toString());
        counter = (cursor + 91) % 128;
        if (counter % 2 == 0) {
            try {
                // always throws a NullPointerException
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    // decodes an obfuscated string constant
    private static String decodeText(String input, byte shift, int length) {
        cursor = (counter + 115) % 128;
        // input must not be null and must hold at least length characters for the reads below to
        // succeed.
        char[] charArr = input != null ? input.toCharArray() : null;
        char[] tbl = table;
        char off = offset;
        // The output always has length characters. For an odd length, the last input character is
        // shifted down by shift on its own and the rest are handled in pairs. With length 51,
        // index 50 is done alone and pairs cover 0 to 49.
        char[] result = new char[length];
        if ((length % 2 != 0 ? 88 : 52) != 52) {
            length--;
            result[length] = (char) (charArr[length] - (char) shift);
            counter = (cursor + 69) % 128;
        }
        // With length 1, the odd step leaves length 0 and this loop is skipped, so the result is
        // that one shifted character.
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char left = charArr[i];
                char right = charArr[i + 1];
                // Equal characters in a pair are only shifted down by shift and bypass the table.
                if ((left == right ? 15 : 48) == 15) {
                    result[i] = (char) (left - (char) shift);
                    result[i + 1] = (char) (right - (char) shift);
                } else {
                    int q1 = IntMath.divide(left, off);
                    int r1 = IntMath.remainder(left, off);
                    int q2 = IntMath.divide(right, off);
                    int r2 = IntMath.remainder(right, off);
                    // If the remainders match, both quotients go through previousIndex. If the
                    // quotients match, both remainders do. Otherwise the two remainders are
                    // swapped within the pair before the table lookups.
                    if (r1 == r2) {
                        q1 = IntMath.previousIndex(q1, off);
                        q2 = IntMath.previousIndex(q2, off);
                        int idx1 = IntMath.multiplyAdd(q1, r1, off);
                        int idx2 = IntMath.multiplyAdd(q2, r2, off);
                        result[i] = tbl[idx1];
                        result[i + 1] = tbl[idx2];
                    } else if (q1 == q2) {
                        cursor = (counter + 11) % 128;
                        r1 = IntMath.previousIndex(r1, off);
                        r2 = IntMath.previousIndex(r2, off);
                        int idx1 = IntMath.multiplyAdd(q1, r1, off);
                        int idx2 = IntMath.multiplyAdd(q2, r2, off);
                        result[i] = tbl[idx1];
                        result[i + 1] = tbl[idx2];
                    } else {
                        int idx1 = IntMath.multiplyAdd(q1, r2, off);
                        int idx2 = IntMath.multiplyAdd(q2, r1, off);
                        result[i] = tbl[idx1];
                        result[i + 1] = tbl[idx2];
                    }
                }
            }
        }
        return new String(result);
    }
}
