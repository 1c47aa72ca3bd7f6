/*
 * Receives the result of the device-id request that AppMetricaIdReporter's poll task sends to
 * AppMetrica. On success it reads the owner's metrica field map, hands it and the id to
 * sendReport, and sets the owner's idLoaded flag so later poll runs stop requesting. Anything
 * thrown along the way is logged through ErrorReporter rather than propagated. onError changes
 * nothing, so the poll task keeps retrying until retriesLeft runs out. decodeString rebuilds a
 * string from charTable through an optional per-char transform, a left rotation, an optional
 * reversal and a subtraction.
 */
package com.dralatec.traceback.ads;

import com.yandex.metrica.AppMetricaDeviceIDListener;

final class DeviceIdListener implements AppMetricaDeviceIDListener {

    private AppMetricaIdReporter owner;
    private AttributionSink callback;
    private static int stepA = 0;
    private static int stepB = 1;
    private static char[] charTable = new char[]{};

    DeviceIdListener(AppMetricaIdReporter owner, AttributionSink callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public final void onLoaded(String adId) {
        int num = stepA + 41;
        stepB = num % 128;

        try {
            AppMetricaIdReporter.sendReport(callback, owner.readMetricaFields(), adId);
            // idLoaded is set only after sendReport returns, so a failed read or send leaves it
            // false and the owner's next poll asks AppMetrica again.
            owner.idLoaded = true;
        } catch (Throwable e) {
            // Any Throwable, including errors from the reflective field read, is logged and
            // swallowed here so none reaches AppMetrica's caller.
            ErrorReporter.logErrorWithMessage(decodeString("", new int[]{}, false).intern(),
                    decodeString("", new int[]{}, false).intern(),
                    decodeString("", new int[]{}, true).intern(), e);
            return;
        }

        num = stepB + 13;
        stepA = num % 128;
    }

    /**
     * indices holds, in order, the start offset into charTable, the length, the shift and the
     * rotation; blob supplies one flag byte per character.
     */
    private static String decodeString(String blob, int[] indices, boolean unpad) {
        try {
            byte[] flags = blob != null ? blob.getBytes("") : null;

            int start = indices[0];
            int length = indices[1];
            int shift = indices[2];
            int rotation = indices[3];
            char[] resultChars = new char[length];
            System.arraycopy(charTable, start, resultChars, 0, length);

            char[] tempChars;
            if (flags == null) {
                tempChars = resultChars;
            } else {
                int num = stepA + 15;
                stepB = num % 128;
                tempChars = new char[length];
                char prev = '\0';

                // Each output char is derived from the previous output char prev, so characters
                // must be processed strictly in order; flag 1 picks the variant that adds 1 after
                // doubling.
                for (int i = 0; i < length; i++) {
                    if (flags[i] == 1) {
                        num = stepB + 47;
                        stepA = num % 128;
                        if (num % 2 != 0) {
                            tempChars[i] = (char) ((resultChars[i] + 0) / 1 >> prev);
                        } else {
                            tempChars[i] = (char) ((resultChars[i] << 1) + 1 - prev);
                        }
                    } else {
                        tempChars[i] = (char) ((resultChars[i] << 1) - prev);
                    }

                    prev = tempChars[i];
                }
            }

            // Rotate left by the given amount.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(tempChars, 0, copy, 0, length);
                // Example: length 5 and rotation 2 give split 3, so copy[0..1] lands at positions
                // 3..4 and copy[2..4] at 0..2, turning "abcde" into "cdeab".
                int split = length - rotation;
                System.arraycopy(copy, 0, tempChars, split, rotation);
                System.arraycopy(copy, rotation, tempChars, 0, split);
            }

            char[] ordered;
            if (unpad) {
                ordered = new char[length];
                for (int i = 0; i < length; i++) {
                    int num = stepB + 91;
                    stepA = num % 128;
                    // With unpad set the order is reversed, so ordered[0] takes the last char of
                    // tempChars.
                    ordered[i] = tempChars[length - i - 1];
                    num = stepB + 93;
                    stepA = num % 128;
                }
            } else {
                ordered = tempChars;
            }

            if (shift > 0) {
                int num = stepB + 35;
                stepA = num % 128;
                int i = num % 2 != 0 ? 1 : 0;
                for (; i < length; i++) {
                    ordered[i] -= indices[2];
                }
            }

            return new String(ordered);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The reason is ignored and idLoaded stays false, leaving the owner's poll task to decide
     * whether to request the id again.
     */
    public final void onError(Reason reason) {
        int num = stepB + 123;
        stepA = num % 128;
        if (num % 2 != 0) {
            ((DeviceIdListener) null).superHashCode();
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions leave without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
