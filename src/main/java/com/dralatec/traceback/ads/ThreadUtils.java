/*
 * Runs work on Android's main thread or on one shared background thread. A Handler on the main
 * looper is made once in the static initializer. A second Handler, on a HandlerThread started by
 * the first background post, serves every later background post. runOnMainThread runs work inline
 * when the caller is already on the main looper, while the post methods always queue it. The
 * background thread's name comes from decodeString, which reads the tables initTables sets, so
 * initTables runs first in the static initializer.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public final class ThreadUtils {

    /**
     * Null until getBackgroundHandler first runs. After that every background post uses this
     * handler, so tasks run one at a time on its single thread.
     */
    private static Handler backgroundHandler;


    /**
     * flowCounter and flowState are only written as (value + constant) % 128, so from their
     * starting values of 0 and 1 they stay in 0..127.
     */
    private static int flowCounter = 0;

    private static int flowState = 1;


    /**
     * Set once in the static initializer, so posts from any thread run on the main thread.
     */
    private static Handler mainHandler;

    /**
     * decodeString reads this table, or shortTable when this is null, with indices shifted by
     * baseIndex.
     */
    private static byte[] byteTable;

    private static int baseIndex;

    private static short[] shortTable;

    /**
     * Added to decodeString's first argument to form the first character of the result.
     */
    private static int charBias;

    /**
     * Added to decodeString's length argument; a sum of -1 makes decodeString read the length from
     * the table instead.
     */
    private static int lengthBias;

    static {
        // flowCounter and flowState already hold 0 and 1 here because their initializers come
        // earlier in the class. The tables are set before anything can call decodeString.
        initTables();
        mainHandler = new Handler(Looper.getMainLooper());
        int state = flowCounter + 27;
        flowState = state % 128;
        int parity = state % 2;
    }

    /**
     * Gives callers the same main-looper handler the post methods use, so their work joins the
     * same queue.
     */
    public static Handler getMainHandler() {
        int state = flowState + 17;
        flowCounter = state % 128;
        int parity = state % 2;
        Handler handler = mainHandler;
        int next = flowCounter + 97;
        flowState = next % 128;
        if ((next % 2 == 0 ? false : true)) {
            return handler;
        }
        try {
            Object nothing = null;
            String text = nothing.toString();
            return handler;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * On the main thread the runnable runs right away, and any exception it throws reaches the
     * caller. On any other thread it is only queued, and this returns before it runs.
     */
    public static void runOnMainThread(Runnable runnable) {
        // A thread with no looper has a null myLooper(), so it counts as off the main thread and
        // its runnable is posted.
        boolean onMainThread = (Looper.myLooper() == Looper.getMainLooper() ? 93 : 79) != 79;
        boolean fallback = false;
        if (onMainThread) {
            int state = flowState + 71;
            flowCounter = state % 128;
            if ((state % 2 != 0)) {
                runnable.run();
                try {
                    int crash = 98 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                runnable.run();
            }
            int next = flowState + 89;
            flowCounter = next % 128;
            int parity = next % 2;
        } else {
            mainHandler.post(runnable);
            int state = flowState + 27;
            flowCounter = state % 128;
            if ((state % 2 == 0 ? true : fallback)) {
                return;
            }
            try {
                Object nothing = null;
                String text = nothing.toString();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Queues even when called on the main thread, so the runnable runs after the current message
     * rather than inline.
     */
    public static void postToMainThread(Runnable runnable) {
        int state = flowCounter + 57;
        flowState = state % 128;
        int parity = state % 2;
        mainHandler.post(runnable);
        int next = flowCounter + 55;
        flowState = next % 128;
        if ((next % 2 == 0 ? false : true)) {
            return;
        }
        try {
            int crash = 39 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Handler.postDelayed measures the delay in uptime, so time spent in deep sleep does not count
     * toward it.
     */
    public static void postToMainThreadDelayed(SafeRunnable runnable, long delayMillis) {
        int state = flowCounter + 79;
        flowState = state % 128;
        if (!(state % 2 == 0 ? false : true)) {
            mainHandler.postDelayed(runnable, delayMillis);
            try {
                Object[] nothing = null;
                int size = nothing.length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            mainHandler.postDelayed(runnable, delayMillis);
        }
        int next = flowCounter + 51;
        flowState = next % 128;
        if ((next % 2 == 0 ? 8 : 11) == 8) {
            try {
                Object[] nothing = null;
                int size = nothing.length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }


    /**
     * The first call from any thread creates and starts the background thread.
     */
    public static void postToBackgroundThread(Runnable runnable) {
        int state = flowCounter + 31;
        flowState = state % 128;
        if ((state % 2 == 0 ? false : true)) {
            getBackgroundHandler().post(runnable);
        } else {
            getBackgroundHandler().post(runnable);
            try {
                Object[] nothing = null;
                int size = nothing.length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowCounter + 17;
        flowState = next % 128;
        int parity = next % 2;
    }

    /**
     * Shares the single background queue with postToBackgroundThread, so a long task holds back
     * every later one, delayed ones included.
     */
    public static void postToBackgroundThreadDelayed(Runnable runnable, long delayMillis) {
        int state = flowState + 13;
        flowCounter = state % 128;
        int parity = state % 2;
        getBackgroundHandler().postDelayed(runnable, delayMillis);
        int next = flowCounter + 51;
        flowState = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Synchronized on the class, so two threads calling at once cannot each create a
     * HandlerThread; the null check and the assignment happen under one lock.
     */
    private static synchronized Handler getBackgroundHandler() {
        int state = flowState + 33;
        flowCounter = state % 128;
        boolean hasHandler;
        if ((state % 2 != 0 ? 0 : 1) != 1) {
            hasHandler = backgroundHandler != null;
            try {
                int crash = 98 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            hasHandler = backgroundHandler != null;
        }
        if (!hasHandler) {
            HandlerThread thread = new HandlerThread(decodeString(6, 1380752605, (short) 0, (byte) 0, 1394206125).intern());
            // HandlerThread.getLooper returns null for a thread that has not been started, and
            // waits until a started one has prepared its looper, so start must come first.
            thread.start();
            backgroundHandler = new Handler(thread.getLooper());
        }
        Handler handler = backgroundHandler;
        int next = flowState + 29;
        flowCounter = next % 128;
        int parity = next % 2;
        return handler;
    }

    /**
     * Builds count characters, where count is length plus lengthBias, or a value read from the
     * table near offset when that sum is -1. The first character is first plus charBias. Each
     * later one adds (entry + delta) XOR mask to the previous character, reading entries downward
     * from start. For example, length 2 with lengthBias 4 gives count 6: one character from first,
     * then five table reads.
     */
    private static String decodeString(int length, int offset, short delta, byte mask, int first) {
        StringBuilder builder = new StringBuilder();
        int count = length + lengthBias;
        int marker = count == -1 ? 64 : 27;
        int step = 0;
        boolean readLength;
        if (marker != 64) {
            readLength = false;
        } else {
            int state = flowState + 91;
            flowCounter = state % 128;
            int parity = state % 2;
            readLength = true;
        }
        if (readLength) {
            boolean hasBytes = !(byteTable == null);
            if (hasBytes) {
                int state = flowCounter + 83;
                flowState = state % 128;
                int parity = state % 2;
                byte value = (byte) ((!(parity != 1) ? byteTable[baseIndex + offset] : byteTable[offset >> baseIndex]) + lengthBias);
                count = value;
            } else {
                short value = (short) (shortTable[baseIndex + offset] + lengthBias);
                count = value;
            }
        }
        // A count of zero or less returns an empty string.
        if ((count > 0)) {
            // The extra step of 1 applies only when the count itself came from the table.
            int start = offset + count - 2 + baseIndex;
            if (readLength) {
                int state = flowCounter + 59;
                flowState = state % 128;
                int parity = state % 2;
                step = 1;
            }
            int index = start + step;
            char current = (char) (first + charBias);
            builder.append(current);
            int position = 1;
            while (position < count) {
                if (byteTable != null) {
                    int state = flowState + 1;
                    flowCounter = state % 128;
                    int parity = state % 2;
                    byte raw = byteTable[index];
                    // The compound assignment narrows the result back to char, so the running sum
                    // wraps within 0..65535.
                    current += (byte) (raw + delta) ^ mask;
                    int next = flowCounter + 87;
                    flowState = next % 128;
                    if (!(next % 2 == 0)) {
                    }
                } else {
                    short raw = shortTable[index];
                    current += (short) (raw + delta) ^ mask;
                }
                index--;
                builder.append(current);
                position++;
            }
        }
        return builder.toString();
    }

    /**
     * decodeString depends on every value set here.
     */
    static void initTables() {
        lengthBias = 4;
        byteTable = new byte[]{3, -4, -13, 10, 20, 13, 5, 0, -18, 0};
        baseIndex = -1380752605;
        charBias = -1394206041;
    }

}
