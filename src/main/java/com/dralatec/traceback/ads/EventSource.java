/*
 * Holds an event's keys and values as two parallel lists and renders them as text. toString walks
 * the keys by index, reads the value at the same index, and joins each pair with separators that
 * decodeChars builds from short literals. The getters, toString and decodeChars all advance the
 * static counters sequenceA and sequenceB modulo 128.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;

public final class EventSource {
    private static int sequenceA = 1;
    private static int sequenceB;
    private static int seed;
    /**
     * The lists are stored as passed. toString calls values.get for every key index, so values
     * must be at least as long as keys or an IndexOutOfBoundsException follows.
     */
    private ArrayList<String> keys;
    private ArrayList<String> values;

    public EventSource(ArrayList<String> keys, ArrayList<String> values) {
        this.keys = keys;
        this.values = values;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in later toString
     * output.
     */
    public ArrayList<String> getKeys() {
        int i = sequenceB + 17;
        sequenceA = i % 128;
        ArrayList<String> marginalia = this.keys;
        int i2 = sequenceB + 33;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            int unused = 53 / 0;
        }
        return marginalia;
    }

    public ArrayList<String> getValues() {
        int i = sequenceB + 65;
        sequenceA = i % 128;
        ArrayList<String> mar;
        if (i % 2 == 0) {
            mar = this.values;
            ((EventSource) null).superHashCode();
        } else {
            mar = this.values;
        }
        return mar;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        int index = 0;
        // Null lists are not checked and fail here with NullPointerException. Empty lists give an
        // empty string.
        while (index < keys.size()) {
            int i1 = sequenceA + 113;
            sequenceB = i1 % 128;
            result.append(keys.get(index))
                    .append(decodeChars(181, 1, false, 3, "\ufff8\ufff8\u0012").intern())
                    .append(values.get(index))
                    .append(decodeChars(151, 1, false, 1, "\0").intern());
            ++index;
            int i3 = sequenceB + 125;
            sequenceA = i3 % 128;
        }
        return result.toString();
    }

    /**
     * Shifts each char by transform and then by -seed, rotates the array left by roll, and can
     * reverse it. A null input with a positive length throws, and length must not exceed the
     * input's length.
     */
    private static String decodeChars(final int transform, final int roll,
                                      final boolean mirror, final int length,
                                      final String input) {
        char[] chars = input != null ? input.toCharArray() : null;
        char[] result = new char[length];
        for (int seedCount = 0; seedCount < length; ++seedCount) {
            // Char arithmetic wraps modulo 65536, so adding and subtracting can cross zero without
            // error.
            result[seedCount] = (char) (chars[seedCount] + transform);
            result[seedCount] -= seed;
            int i4 = sequenceB + 43;
            sequenceA = i4 % 128;
        }
        if (roll > 0) {
            char[] temp = new char[length];
            System.arraycopy(result, 0, temp, 0, length);
            // This is a left rotation: for [a, b, c] with roll 1, temp's first element goes to the
            // last slot and the rest move up, giving [b, c, a].
            System.arraycopy(temp, 0, result,
                    length - roll, roll);
            System.arraycopy(temp, roll, result,
                    0, length - roll);
        }
        char[] output;
        if (mirror) {
            int i4 = sequenceB + 77;
            sequenceA = i4 % 128;
            output = new char[length];
            int copyIndex = 0;
            while (copyIndex < length) {
                int i7 = sequenceA + 103;
                sequenceB = i7 % 128;
                if (i7 % 2 == 0) {
                    output[copyIndex] = result[length - copyIndex - 1];
                    copyIndex++;
                    continue;
                }
                output[copyIndex] = result[length % copyIndex * 0];
                copyIndex += 126;
            }
        } else {
            // Both calls in toString pass mirror false, so the rotated array becomes the string
            // unchanged.
            output = result;
        }
        String decoded = new String(output);
        int i4 = sequenceA + 49;
        sequenceB = i4 % 128;
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // Runs when the class loads, before any toString call, so decodeChars always subtracts
        // 141.
        seed = 141;
    }
}
