/*
 * Greater-than comparison node: isMatchingOrder matches only a positive comparison sign, and
 * getLabel interns the result of passing a short encoded string and a parity-chosen shift to
 * decode. decode shifts any odd leftover character and maps the remaining characters two at a time
 * through a grid addressed by row and column. Every method reads and rewrites the static counters
 * flowCounter and flowState modulo 128, so these values, and the branches chosen from their
 * parity, are shared by all instances and depend on earlier calls.
 */
package com.dralatec.traceback.ads;

/** Greater-than comparison; its label is decoded with a character-pair grid substitution. */
public final class CharSwapDecoder extends OrderingComparisonExpression {

    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Lookup table for the pair branches; every index built by IntMath.multiplyAdd must fall
     * inside it.
     */
    private static char[] alphabet = {62};
    /**
     * Grid width, used as the divisor and the modulus when a character code is split into a row
     * and a column.
     */
    private static char gridWidth = 1;

    public CharSwapDecoder(ValueNode left, ValueNode right, Beacon beacon) {
        super(left, right, beacon);
    }

    @Override
    final boolean isMatchingOrder(int sign) {
        // While flowCounter is still 1, step is 14, which is even, so the else branch decides.
        int step = flowCounter + 13;
        flowState = step % 128;
        boolean odd = (step % 2 != 0);
        if (odd) {
            // always throws
            int length = ((Object[]) null).length;
            if (sign <= 0) {
                return false;
            }
        } else {
            // A sign of zero or below returns false; only a positive sign goes on to return true.
            if (!(sign > 0)) {
                return false;
            }
        }
        int step2 = flowCounter + 95;
        flowState = step2 % 128;
        if (step2 % 2 != 0) {
            int fault = 58 / 0;
            return true;
        }
        return true;
    }

    @Override
    public final String getLabel() {
        int step = flowCounter + 73;
        flowState = step % 128;
        boolean odd = (step % 2 != 0);
        // The shift is 67 when step is odd and 93 when it is even; with flowCounter at 1, step is
        // 74 and the shift is 93.
        String intern = decode(1, "\u009b", odd ? (byte) 67 : (byte) 93).intern();
        int step2 = flowState + 77;
        flowCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 'K' : 'D') == 'K') {
            int fault = 9 / 0;
            return intern;
        }
        return intern;
    }

    // Decodes the label two characters at a time through the character grid.
    private static String decode(int length, String string, byte shift) {
        int step = flowState + 121;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int fault = 35 / 0;
        }
        char[] source = string != null ? string.toCharArray() : null;
        char[] table = alphabet;
        char width = gridWidth;
        char[] result = new char[length];
        // An odd length leaves one character outside the pairs. In the decrementing branch that
        // last character is only shifted down, and a length of 1 drops to 0, so the pair loop is
        // skipped.
        if (length % 2 != 0) {
            int step2 = flowState + 113;
            flowCounter = step2 % 128;
            if (step2 % 2 == 0) {
                length += 3;
                result[length] = (char) (source[length] >> shift);
            } else {
                length--;
                result[length] = (char) (source[length] - shift);
            }
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = source[i];
                char second = source[i + 1];
                // Two equal characters are not looked up in the grid but shifted down, like the
                // leftover character.
                if (first == second) {
                    int step3 = flowState + 97;
                    flowCounter = step3 % 128;
                    result[i] = (char) (first - shift);
                    result[i + 1] = (char) (second - shift);
                } else {
                    int row1 = IntMath.divide(first, width);
                    int column1 = IntMath.remainder(first, width);
                    int row2 = IntMath.divide(second, width);
                    int column2 = IntMath.remainder(second, width);
                    // Same column: both rows advance through IntMath.previousIndex and the shared
                    // column is kept.
                    if (column1 == column2) {
                        int nextRow1 = IntMath.previousIndex(row1, width);
                        int nextRow2 = IntMath.previousIndex(row2, width);
                        int index1 = IntMath.multiplyAdd(nextRow1, column1, width);
                        int index2 = IntMath.multiplyAdd(nextRow2, column2, width);
                        result[i] = table[index1];
                        result[i + 1] = table[index2];
                    } else if (row1 != row2) {
                        int index1 = IntMath.multiplyAdd(row1, column2, width);
                        int index2 = IntMath.multiplyAdd(row2, column1, width);
                        result[i] = table[index1];
                        result[i + 1] = table[index2];
                        int step3 = flowState + 123;
                        flowCounter = step3 % 128;
                    } else {
                        // Same row: both columns move through IntMath.previousIndex while the rows
                        // stay.
                        int nextColumn1 = IntMath.previousIndex(column1, width);
                        int nextColumn2 = IntMath.previousIndex(column2, width);
                        int index1 = IntMath.multiplyAdd(row1, nextColumn1, width);
                        int index2 = IntMath.multiplyAdd(row2, nextColumn2, width);
                        result[i] = table[index1];
                        result[i + 1] = table[index2];
                    }
                }
            }
        }
        return new String(result);
    }
}
