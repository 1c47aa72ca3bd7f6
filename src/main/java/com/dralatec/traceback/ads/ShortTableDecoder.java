/*
 * Less-than-or-equal comparison node: isMatchingOrder returns true for a sign of zero or below.
 * getLabel chooses a length base, a mask and a delta by counter parity. decode then builds the
 * label one character at a time, each from the previous character plus a masked table entry. The
 * static byteTable, indexBase, charBase and baseOffset are offsets that decode adds to its
 * arguments.
 */
package com.dralatec.traceback.ads;

/** Less-than-or-equal comparison; its label is decoded from a byte or short table with XOR. */
public final class ShortTableDecoder extends OrderingComparisonExpression {

    private static int flowCounter = 1;
    private static int flowState;
    private static int baseOffset = 38;
    private static short[] shortTable;
    private static byte[] byteTable = {123, 0};
    private static int indexBase = 660955662;
    private static int charBase = 172117097;

    public ShortTableDecoder(ValueNode left, ValueNode right, Beacon beacon) {
        super(left, right, beacon);
    }

    @Override
    final boolean isMatchingOrder(int sign) {
        int step = flowState + 1;
        flowCounter = step % 128;
        if (sign <= 0) {
            return true;
        }
        int step2 = flowCounter + 29;
        flowState = step2 % 128;
        if (step2 % 2 == 0) {
            return false;
        }
        // always throws
        ((ShortTableDecoder) null).baseHashCode();
        return false;
    }

    @Override
    public final String getLabel() {
        int step = flowState + 23;
        flowCounter = step % 128;
        int lengthBase;
        int mask;
        int delta;
        if (step % 2 == 0) {
            lengthBase = 59;
            mask = 33;
            delta = 112;
        } else {
            lengthBase = -36;
            mask = 62;
            delta = -60;
        }
        // baseOffset turns lengthBase 59 into a count of 97 and -36 into a count of 2; position
        // plus indexBase is 0, and firstChar plus charBase gives the first character.
        return decode(lengthBase, (byte) mask, -172117037, (short) delta, -660955662).intern();
    }

    // Each character is the previous one shifted by a masked table entry.
    private static String decode(int lengthBase, byte mask, int firstChar, short delta, int position) {
        StringBuilder builder = new StringBuilder();
        int count = lengthBase + baseOffset;
        int fromTable;
        // Only a count of -1 reads the length from a table entry; neither lengthBase used here
        // gives -1, so fromTable stays 0.
        if (count == -1) {
            int step = flowState + 43;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                int step = flowState + 19;
                flowCounter = step % 128;
                count = (byte) (step % 2 == 0 ? bytes[indexBase + position] >>> baseOffset : bytes[indexBase + position] + baseOffset);
            } else {
                count = (short) (shortTable[indexBase + position] + baseOffset);
            }
        }
        if (count > 0) {
            // With count 2 and fromTable 0, the walk starts at index 0; in the usual branch each
            // step moves one entry down, so entries are read back to front.
            int index = position + count - 2 + indexBase + fromTable;
            char c = (char) (firstChar + charBase);
            builder.append(c);
            for (int i = 1; i < count; i++) {
                int step = flowState + 87;
                flowCounter = step % 128;
                byte[] bytes = byteTable;
                int nextIndex;
                int value;
                if (bytes != null) {
                    int step2 = flowState + 117;
                    flowCounter = step2 % 128;
                    if (step2 % 2 == 0) {
                        nextIndex = index + 80;
                        value = c - ((byte) (bytes[index] % delta) ^ mask);
                    } else {
                        nextIndex = index - 1;
                        // The byte cast keeps entry plus delta in -128 to 127 before the XOR with
                        // mask, and the sum with the previous character is cut to 16 bits.
                        value = c + ((byte) (bytes[index] + delta) ^ mask);
                    }
                } else {
                    short[] shorts = shortTable;
                    nextIndex = index - 1;
                    value = c + ((short) (shorts[index] + delta) ^ mask);
                }
                c = (char) value;
                index = nextIndex;
                builder.append(c);
            }
        }
        // A count of zero or below returns an empty string.
        return builder.toString();
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
