/*
 * Base for tasks posted to handlers: run calls the subclass's safeRun inside a catch of Throwable,
 * so nothing the task throws reaches the thread that runs it, and passes what it caught to
 * onThrowableCaught, which logs and reports it with the subclass's class name. A failure inside
 * that handling is caught and dropped too, so run always returns normally.
 */
package com.dralatec.traceback;

import com.dralatec.traceback.ads.ErrorReporter;
import com.dralatec.traceback.ads.StringDecoder;
import com.dralatec.traceback.ads.TraceLogger;

public abstract class SafeRunnable implements Runnable {
    private static long seed = -1299064693796032295L;

    /**
     * Final so that subclasses put their work in safeRun and cannot bypass the catch.
     */
    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable e) {
            try {
                onThrowableCaught(e);
            } catch(Throwable eSuppressed) {
                // Suppress exception if something failed about that
            }
        }
    }

    /**
     * Overridable; the default reports through ErrorReporter and TraceLogger, adding
     * getClass().getName() so the failing task can be told apart.
     */
    public void onThrowableCaught(Throwable e) {
        ErrorReporter.logCaller(decryptString("").intern(),
                decryptString("").intern() + getClass().getName(),
                decryptString("").intern() + getClass().getName() + decryptString("").intern(), e);
        TraceLogger.errorTestOnly(
                decryptString("").intern(),
                decryptString("").intern() + getClass().getName());
        TraceLogger.errorBasic(decryptString("").intern(),
                decryptString("").intern(), e);
    }


    /**
     * Builds text at run time from a stored constant; the first four chars of the decoded array
     * enter the XOR of the rest and are left out of the result.
     */
    private static String decryptString(String object) {
        char[] data = (object == null) ? null : object.toCharArray();
        char[] chars = StringDecoder.decode(seed, data);

        for (int i=4; i < chars.length; i++) {
            chars[i] = (char)((chars[i]) ^ (chars[(i % 4)]) ^ ((i-4) * seed));
        }

        return new String(chars, 4, chars.length - 4);
    }

    public abstract void safeRun() throws Exception;
}
