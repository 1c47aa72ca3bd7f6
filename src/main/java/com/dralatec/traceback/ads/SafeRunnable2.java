package com.dralatec.traceback.ads;

public abstract class SafeRunnable2 implements Runnable {
    private static long seed = -1299064693796032295L;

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

    public void onThrowableCaught(Throwable e) {
        DebugLog.logCaller(decryptString("").intern(),
                decryptString("").intern() + getClass().getName(),
                decryptString("").intern() + getClass().getName() + decryptString("").intern(), e);
        TraceLogger.logError(
                decryptString("").intern(),
                decryptString("").intern() + getClass().getName());
        TraceLogger.logErrorThrowableUnforced(decryptString("").intern(),
                decryptString("").intern(), e);
    }


    private static String decryptString(String object) {
        char[] data = (object == null) ? null : object.toCharArray();
        char[] chars = StringDecoder.decodeChars(seed, data);

        for (int i=4; i < chars.length; i++) {
            chars[i] = (char)((chars[i]) ^ (chars[(i % 4)]) ^ ((i-4) * seed));
        }

        return new String(chars, 4, chars.length - 4);
    }

    public abstract void safeRun() throws Exception;
}
