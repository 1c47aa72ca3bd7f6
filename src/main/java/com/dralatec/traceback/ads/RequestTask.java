/*
 * Runs one request for a Cache, which starts it through DataUtils.executeAsync with a listener and
 * a ResultSupplier. Offline, it parks a ConnectionReadyListener on the NetworkReceiver and ends
 * without calling the listener; that listener later calls dispatch again, which starts a new task.
 * Online, the supplier's create call runs here, and its entry, its null result or its exception
 * becomes a runnable posted with ThreadUtils.runOnMainThread, so the listener is only called from
 * those runnables.
 */
package com.dralatec.traceback.ads;

import android.os.AsyncTask;

import com.dralatec.traceback.SafeRunnable;

/**
 * Receives its listener and {@link Cache.ResultSupplier} as task arguments.
 * <p/>
 * While offline it waits for connectivity through a {@link ConnectionReadyListener}.
 * Otherwise it invokes {@link Cache.ResultSupplier#create()} on a background thread
 * and hands the result to the listener on the main thread.
 */
final class RequestTask extends AsyncTask<Object, Object, Object> {
    private static int counterIndex;
    private static short[] shortTable;
    private static int counter = 1;
    private static int shiftKey = 56;
    private static byte[] byteTable = {};
    private static int offsetBase = 295751165;
    private static int xorBase = -1737808392;
    final Cache cache;

    RequestTask(Cache cache) {
        this.cache = cache;
    }

    @Override
    protected final Object doInBackground(Object... args) {
        int step = counter + 79;
        counterIndex = step % 128;
        int parity = step % 2;

        // The casts expect the listener at index 0 and the supplier at index 1; any other order
        // fails with ClassCastException.
        TraceListener listener = (TraceListener) args[0];
        Cache.ResultSupplier source = (Cache.ResultSupplier) args[1];
        // Offline, nothing is sent and the listener is not told yet; the request resumes only when
        // the receiver invokes the registered listener, and dispatch still rejects it then if
        // Cache.start was called in between.
        if (!this.cache.store.isOnline()) {
            ConnectionReadyListener readyListener = new ConnectionReadyListener(this, listener, source);
            this.cache.store.addListener(readyListener);
            int nextStep = counterIndex + 125;
            counter = nextStep % 128;
            int nextParity = nextStep % 2;
        } else {
            try {
                TimedJsonEntry jsonResult = source.create();
                // A non-null entry is logged with its extracted JSON and delivered as a success;
                // extractJson runs here on the background thread.
                if (jsonResult != null) {
                    String hit = HttpTransport.extractJson(jsonResult);
                    TraceLogger.debugSimple(Cache.logTag,
                            new StringBuilder().append(unscramble(-10, (byte) 0, 1737808463, (short) -52, -295751165).intern())
                                    .append(hit).toString());
                    SuccessRunnable runnable = new SuccessRunnable(listener, jsonResult);
                    ThreadUtils.runOnMainThread(runnable);
                } else {
                    // A null entry goes to ResponseReporter, which reports it to onTraceMessage
                    // with status -1.
                    ResponseReporter reporter = new ResponseReporter(jsonResult, listener);
                    ThreadUtils.runOnMainThread(reporter);
                }
            } catch (Exception ex) {
                // Any exception from create, extractJson or the logging is caught here; a null
                // localized message is appended as the text null.
                final String message = new StringBuilder().append(unscramble(-26, (byte) 0, 1737808477, (short) -118, -295751120).intern())
                        .append(ex.getLocalizedMessage()).toString();
                ThreadUtils.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        // Failures carry a null entry, the same shape ResponseReporter uses for a
                        // missing result.
                        listener.onTraceMessage(null, message);
                    }
                });
            }
        }

        return null;
    }

    /**
     * The length is lengthSeed plus shiftKey, or, when that sum is -1, a value read from byteTable
     * or shortTable at offsetBase plus position. The first character is firstCode plus xorBase;
     * each later one is derived from the previous character and the table entry at a moving
     * cursor, adjusted by delta and mask. A length of zero or less yields an empty string.
     */
    private static String unscramble(int lengthSeed, byte mask, int firstCode, short delta, int position) {
        StringBuilder builder = new StringBuilder();
        int length = lengthSeed + shiftKey;
        int zero = 0;
        int index = 1;
        int fromTable;
        if (length == -1) {
            int step = counter + 9;
            counterIndex = step % 128;
            int parity = step % 2;
            fromTable = 1;
        } else {
            fromTable = 0;
        }

        if (fromTable != 0) {
            if (byteTable != null) {
                int step = counterIndex + 53;
                counter = step % 128;
                length = (byte) ((step % 2 == 0 ? 0 : 1) != 1
                        ? byteTable[offsetBase + position] * shiftKey
                        : byteTable[offsetBase + position] + shiftKey);
            } else {
                length = (short) (shortTable[offsetBase + position] + shiftKey);
            }
        }

        if ((length > 0 ? 43 : 48) == 43) {
            int cursor = position + length - 2 + offsetBase + ((fromTable != 0 ? 24 : 6) != 6 ? 1 : zero);
            char current = (char) (firstCode + xorBase);
            builder.append(current);
            for (; index < length; index++) {
                byte[] bytes = byteTable;
                int nextCursor;
                int nextChar;
                short value;
                if (bytes != null) {
                    int step = counter + 33;
                    counterIndex = step % 128;
                    if (step % 2 != 0) {
                        nextCursor = cursor + 121;
                        nextChar = current * ((byte) (bytes[cursor] * delta) | mask);
                    } else {
                        nextCursor = cursor - 1;
                        value = (byte) (bytes[cursor] + delta);
                        nextChar = current + (value ^ mask);
                    }
                } else {
                    short[] shorts = shortTable;
                    nextCursor = cursor - 1;
                    value = (short) (shorts[cursor] + delta);
                    nextChar = current + (value ^ mask);
                }
                current = (char) nextChar;
                cursor = nextCursor;
                builder.append(current);
            }
        }

        return builder.toString();
    }
}
