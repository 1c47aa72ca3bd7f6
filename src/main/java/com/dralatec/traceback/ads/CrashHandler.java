/*
 * Serves as the uncaught-exception handler. It logs the crash through ErrorReporter with three
 * decoded strings and calls onSessionStart on the core. Then it passes the same thread and
 * throwable to the core's defaultExceptionHandler. decodeText rebuilds each string from the static
 * byte or short table using key and salt.
 */
package com.dralatec.traceback.ads;

final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static int counter = 1;
    private static int offset = 15;
    private static byte[] byteTable = {};
    private static int cursor;
    private static int key = 1850798059;
    private static int salt = 90989031;
    private static short[] shortTable;
    private PlatformCore core;
    CrashHandler(PlatformCore core) { this.core = core; }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        cursor = (counter + 121) % 128;
        ErrorReporter.logCaller(decodeText((byte) -1, -90989031, -6, (short) 0, -1850797994).intern(),
                decodeText((byte) -44, -90989023, 3, (short) 0, -1850797974).intern(),
                decodeText((byte) 18, -90989006, -6, (short) 0, -1850797975).intern(), throwable);
        core.onSessionStart();
        // Delegation comes last, so the core's handler receives the throwable only after the crash
        // is logged and the session call has run.
        core.defaultExceptionHandler.uncaughtException(thread, throwable);
        cursor = (counter + 83) % 128;
        if (cursor % 2 != 0) {
            try {
                // always throws a NullPointerException
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    // decodes an obfuscated string constant
    private static String decodeText(byte mask, int start, int lengthDelta, short adjust, int first) {
        // The length is offset plus lengthDelta, where -1 means the length is read from the table
        // at salt + start. The first character is first + key. Each later character adds mask XOR
        // (table entry + adjust) to the running char, while pos moves downward.
        StringBuilder sb = new StringBuilder();
        // With offset 15, a lengthDelta of -6 gives 9 characters and a lengthDelta of 3 gives 18.
        int len = offset + lengthDelta;
        boolean negative = len == -1;
        if (negative) {
            if ((byteTable != null ? 7 : 5) != 7) {
                len = (short) (shortTable[salt + start] + offset);
            } else {
                len = (byte) (byteTable[salt + start] + offset);
            }
        }
        if (len > 0) {
            int pos = start + len - 2 + salt;
            if (negative) {
                counter = (cursor + 19) % 128;
                if (counter % 2 != 0) { pos += 1; }
            }
            char result = (char) (first + key);
            sb.append(result);
            int i = 1;
            while (i < len) {
                cursor = (counter + 71) % 128;
                if (cursor % 2 != 0) {
                    try { int x = ((Object[]) null).length; } catch (Throwable t) { throw t; }
                }
                // byteTable is used whenever it is non-null, and shortTable only when it is null.
                // Because each character builds on the previous one, one bad table entry changes
                // every character after it.
                result += byteTable != null ? (char) (mask ^ (byte) (byteTable[pos] + adjust)) : (char) (mask ^ (short) (shortTable[pos] + adjust));
                pos--;
                sb.append(result);
                i++;
                counter = (cursor + 67) % 128;
            }
        }
        return sb.toString();
    }
}
