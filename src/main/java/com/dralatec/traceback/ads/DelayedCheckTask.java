/*
 * Runs the core's session sync when DelayedCheckCallback posts it. If the sync throws, the error
 * is logged with two decoded strings and setFlushing(false) is called on the core.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class DelayedCheckTask extends SafeRunnable {
    private static int cursor;
    private static short[] shortTable;
    private static int counter = 1;
    private static int offset = 32;
    private static byte[] byteTable = {};
    private static int key = -1036213746;
    private static int salt = 403216724;
    private DelayedCheckCallback callback;
    DelayedCheckTask(DelayedCheckCallback cb) { super(); callback = cb; }

    @Override
    public final void safeRun() {
        cursor = (counter + 115) % 128;
        // parity is 0 when cursor is odd and 1 when it is even; both branches call syncSessions.
        int parity = cursor % 2 != 0 ? 0 : 1;
        try {
            if (parity != 1) {
                callback.core.syncSessions();
                // always throws a NullPointerException
                ((Object) null).hashCode();
            } else {
                callback.core.syncSessions();
            }
        } catch (Throwable t) {
            TraceLogger.errorBasic(decodeText((byte) 0, 1036213746, -23, (short) 0, -403216659).intern(),
                    decodeText((byte) 0, 1036213754, -1, (short) 0, -403216655).intern(), t);
            // The flushing state is reset only on this failure path.
            callback.core.setFlushing(false);
        }
    }

    // decodes an obfuscated string constant
    private static String decodeText(byte mask, int start, int lengthDelta, short adjust, int first) {
        // Uses the same scheme as CrashHandler's decoder with key and salt swapped. A length of -1
        // reads the table at key + start, and the first character is first + salt. For example,
        // offset 32 with lengthDelta -23 gives 9 characters, and -1 gives 31.
        StringBuilder sb = new StringBuilder();
        int len = offset + lengthDelta;
        boolean negative = len == -1;
        if ((negative ? 3 : 83) != 83) {
            cursor = (counter + 37) % 128;
            if ((cursor % 2 != 0 ? 1 : 0) != 1) {
                len = byteTable != null ? (byte) (byteTable[key + start] + offset) : (short) (shortTable[key + start] + offset);
            } else {
                try { int zero = 31 / 0; } catch (Throwable t) { throw t; }
                len = byteTable != null ? (byte) (byteTable[key + start] + offset) : (short) (shortTable[key + start] + offset);
            }
        }
        if (len > 0) {
            int idx = cursor + 31;
            counter = idx % 128;
            // When idx is even, the starting position comes from shifting and multiplying start
            // instead of start + len - 2 + key.
            int pos = idx % 2 == 0 ? (start << len) * 3 >>> key : start + len - 2 + key;
            if (negative) {
                cursor = (counter + 13) % 128;
                if ((cursor % 2 != 0 ? 26 : 42) != 26) pos += 1;
                cursor = (counter + 31) % 128;
            }
            char result = (char) (first + salt);
            sb.append(result);
            for (int i = 1; i < len; i++) {
                // Prefers byteTable when it is non-null. Each character adds the masked entry to
                // the one before it, reading pos downward.
                result += byteTable != null ? (char) (mask ^ (byte) (byteTable[pos] + adjust)) : (char) (mask ^ (short) (shortTable[pos] + adjust));
                pos--;
                sb.append(result);
            }
        }
        return sb.toString();
    }
}
