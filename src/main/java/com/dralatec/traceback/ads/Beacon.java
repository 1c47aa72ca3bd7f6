/*
 * Builds small labeled counters only when the SDK reports test mode, and exposes the stored id and
 * a one-line text form. Every method steps the static flowCounter and flowState pair, and the
 * parity of that pair picks between branches, so a call on any instance changes which branch the
 * next call takes. toString joins the label, a separator built by unscrambleChars, and the count.
 */
package com.dralatec.traceback.ads;

public final class Beacon {
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Subtracted from every char in unscrambleChars after offset is added, so each char moves by
     * offset minus this value.
     */
    private static int charShift = 23;
    private int count;
    private String label;

    /**
     * Returns a new Beacon, with message as its label and id as its count, when SdkInitializer
     * reports test mode; otherwise the method returns null, so callers must handle a null result
     * outside test mode.
     */
    public static Beacon create(String message, int id) {
        int i = flowState + 111;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            boolean testMode = SdkInitializer.getInstance().isTestMode();
            // integrity trap: always throws ArithmeticException
            int trap = 73 / 0;
            if (testMode) {
                return new Beacon(message, id);
            }
        } else if (SdkInitializer.getInstance().isTestMode()) {
            return new Beacon(message, id);
        }
        int i2 = flowState + 41;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            // integrity trap: always throws NullPointerException
            ((Beacon) null).hashCode();
            return null;
        }
        return null;
    }

    private Beacon(String message, int id) {
        this.label = message;
        this.count = id;
    }

    public final int getCount() {
        int i = flowState + 25;
        flowCounter = i % 128;
        int result = this.count;
        if (i % 2 == 0) {
            // integrity trap: always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        int i2 = flowCounter + 75;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            // integrity trap: always throws NullPointerException
            ((Beacon) null).hashCode();
            return result;
        }
        return result;
    }

    @Override
    public final String toString() {
        String str = new StringBuilder().append(this.label).append(unscrambleChars(81, 1, true, 1, "").intern()).append(this.count).toString();
        int i = flowCounter + 19;
        flowState = i % 128;
        if (i % 2 != 0) {
            // integrity trap: always throws NullPointerException
            int length = ((Object[]) null).length;
            return str;
        }
        return str;
    }

    private static String unscrambleChars(int offset, int shift, boolean decrypt, int len, String scrambled) {
        char[] scrambledChars = null;
        if (scrambled != null) {
            int i = flowState + 121;
            flowCounter = i % 128;
            scrambledChars = scrambled.toCharArray();
            if (i % 2 == 0) {
                // integrity trap: always throws ArithmeticException
                int trap = 89 / 0;
            }
        }
        char[] chars = new char[len];
        for (int index = 0; index < len; index++) {
            int i2 = flowCounter + 99;
            flowState = i2 % 128;
            chars[index] = (char) (scrambledChars[index] + offset);
            chars[index] -= charShift;
        }
        // Rotates left by shift: with len 3, shift 1 and chars "abc", copy[0] goes to the last
        // slot and copy[1..2] to the front, giving "bca".
        if (shift > 0) {
            char[] copy = new char[len];
            System.arraycopy(chars, 0, copy, 0, len);
            System.arraycopy(copy, 0, chars, len - shift, shift);
            System.arraycopy(copy, shift, chars, 0, len - shift);
        }
        char[] output;
        // The odd-parity path writes chars in reverse order, so the "bca" above would come out as
        // "acb"; without decrypt the rotated chars are returned as they are.
        if (decrypt) {
            output = new char[len];
            int index2 = 0;
            while (index2 < len) {
                int i3 = flowState + 19;
                flowCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    output[index2] = chars[(len << index2) + 1];
                    index2 += 101;
                    continue;
                }
                output[index2] = chars[len - index2 - 1];
                index2++;
            }
        } else {
            output = chars;
        }
        return new String(output);
    }
}
