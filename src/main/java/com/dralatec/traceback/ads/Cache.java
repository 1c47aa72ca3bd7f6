package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Sends JSON payloads on a background {@link RequestTask} and reports the outcome
 * to a {@link TraceListener}.
 */
public final class Cache {
    static int sequence;
    private static char xorKey;
    private static char[] alphabet;
    static String logTag;
    static int counter;
    NetworkReceiver store;
    private boolean started = false;

    static interface ResultSupplier {
        TimedJsonEntry create();
    }

    /**
     * Constructor
     *
     * @param context a reference to the context from which this SDK is being called.
     */
    public Cache(Context context) {
        context.getApplicationContext();
        this.store = new NetworkReceiver(context.getApplicationContext());
    }


    /**
     * Returns the connectivity monitor for this SDK instance.
     *
     * @return NetworkReceiver instance
     */
    public final NetworkReceiver getStore() {
        int step = counter + 1;
        sequence = step % 128;
        int parity = step % 2;
        NetworkReceiver receiver = this.store;
        int nextStep = counter + 61;
        sequence = nextStep % 128;
        int nextParity = nextStep % 2;
        return receiver;
    }

    /**
     * Unregisters the {@link NetworkReceiver} and marks this instance as started;
     * requests dispatched afterwards are rejected with an error log.
     */
    public final void start() {
        int step = counter + 11;
        sequence = step % 128;
        int parity = step % 2;

        this.store.unregister();
        this.started = true;
        int nextStep = counter + 15;
        sequence = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Sends a JSON object in the background.
     *
     * @param url      The target passed on with the JSON object; must not be empty.
     * @param json     A JSON object to send.
     * @param listener The {@link TraceListener} instance called when the request completes or fails.
     */
    public final void fetch(String url, JSONObject json, TraceListener listener) {
        int step = sequence + 79;
        counter = step % 128;
        int parity = step % 2;

        boolean empty = TextUtils.isEmpty(url);
        if ((empty ? 3 : 2) != 2) {
            String tag = logTag;
            TraceLogger.verbose(tag, unscramble(77, "", (byte) 118).intern());
        } else {
            this.dispatch(listener, new JsonResultSupplier(json, url));
            int nextStep = sequence + 53;
            counter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
    }

    /**
     * Runs the request on a background task unless {@link #start()} has already been called.
     */
    final void dispatch(TraceListener listener, Cache.ResultSupplier supplier) {
        boolean isStarted = this.started;
        if ((isStarted ? 1 : 0) != 1) {
            DataUtils.executeAsync(new RequestTask(this), listener, supplier);
            int step = counter + 59;
            sequence = step % 128;
            int parity = step % 2;
        } else {
            String tag = logTag;
            TraceLogger.errorTestOnly(tag, unscramble(63, "", (byte) 101).intern());
            int step = sequence + 17;
            counter = step % 128;
            int parity = step % 2;
        }
    }

    // Decodes character pairs against a grid table (same row, same column or rectangle rule).
    private static String unscramble(int length, String source, byte shift) {
        char[] input = source != null ? source.toCharArray() : null;
        char[] table = alphabet;
        char width = xorKey;
        char[] output = new char[length];
        int odd = length % 2;
        int index = 0;
        if ((odd != 0 ? 0 : 1) != 1) {
            int step = sequence + 121;
            counter = step % 128;
            int parity = step % 2;
            length--;
            output[length] = (char) (input[length] - shift);
        }

        if ((length > 1 ? 43 : 14) != 14) {
            for (; (index < length ? 97 : 89) == 97; index += 2) {
                char first = input[index];
                int next = index + 1;
                char second = input[next];
                if ((first == second ? 87 : 36) != 87) {
                    int firstRow = IntMath.divide(first, width);
                    int firstColumn = IntMath.remainder(first, width);
                    int secondRow = IntMath.divide(second, width);
                    int secondColumn = IntMath.remainder(second, width);
                    if ((firstColumn == secondColumn ? 79 : 39) != 79) {
                        if (firstRow == secondRow) {
                            int firstShifted = IntMath.previousIndex(firstColumn, width);
                            int secondShifted = IntMath.previousIndex(secondColumn, width);
                            int firstCell = IntMath.multiplyAdd(firstRow, firstShifted, width);
                            int secondCell = IntMath.multiplyAdd(secondRow, secondShifted, width);
                            output[index] = table[firstCell];
                            output[next] = table[secondCell];
                        } else {
                            int firstCell = IntMath.multiplyAdd(firstRow, secondColumn, width);
                            int secondCell = IntMath.multiplyAdd(secondRow, firstColumn, width);
                            output[index] = table[firstCell];
                            output[next] = table[secondCell];
                        }
                    } else {
                        int step = sequence + 71;
                        counter = step % 128;
                        int parity = step % 2;
                        int firstShifted = IntMath.previousIndex(firstRow, width);
                        int secondShifted = IntMath.previousIndex(secondRow, width);
                        int firstCell = IntMath.multiplyAdd(firstShifted, firstColumn, width);
                        int secondCell = IntMath.multiplyAdd(secondShifted, secondColumn, width);
                        output[index] = table[firstCell];
                        output[next] = table[secondCell];
                    }
                } else {
                    output[index] = (char) (first - shift);
                    output[next] = (char) (second - shift);
                }
            }
        }

        String result = new String(output);
        int step = sequence + 25;
        counter = step % 128;
        int parity = step % 2;
        return result;
    }

    private static void initTables() {
        xorKey = 6;
        alphabet = new char[0];
    }

    static {
        counter = 1;
        initTables();
        logTag = unscramble(14, "", (byte) 77).intern();
        int step = sequence + 13;
        counter = step % 128;
        int parity = step % 2;
    }
}
