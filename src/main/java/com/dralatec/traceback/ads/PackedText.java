/*
 * Supplies a statement whose handle creates a null Variant, freezes it and returns it. Such a
 * result makes SequenceExpr.handle return at once and makes LoopExpr.handle end its loop. toString
 * yields fixed text rebuilt by unscramble from the static tables and keys, choosing one of two
 * argument sets by the parity of the shared counters. The class holds no instance fields.
 */
package com.dralatec.traceback.ads;

/**
 * A handler that returns a frozen result.
 */
public final class PackedText extends Statement {

    /**
     * Counters shared by all instances. Each call adds a constant, keeps the value mod 128 and
     * branches on its parity.
     */
    private static int lastState;
    private static int stateSeed = 1;
    /**
     * Encoded data read by unscramble: byteTable when it is non-null, otherwise shortTable, both
     * indexed from keyA + index.
     */
    private static short[] shortTable;
    private static int offset = 77;
    private static byte[] byteTable = {};
    /**
     * keyA offsets every table index, and keyB is added to firstChar to form the first output
     * character.
     */
    private static int keyA = -336484218;
    private static int keyB = 309267886;

    @Override
    public final Variant handle(VariableScope scope, AdsDispatcher dispatcher) {
        // Creates a fresh Variant on each call, so freezing it cannot affect a result held
        // elsewhere.
        Variant triplet = new Variant(null);
        triplet.freeze();
        int x = lastState + 11;
        stateSeed = x % 128;
        if ((x % 2 == 0 ? 12 : 11) != 11) {
            try {
                ((PackedText) null).superHashCode();
                return triplet;
            } catch (Throwable e) {
                throw e;
            }
        }
        return triplet;
    }

    @Override
    public final String toString() {
        int k = lastState + 89;
        stateSeed = k % 128;
        // Both argument sets decode through the same unscramble. Interning makes equal decoded
        // text share one String instance.
        String d = ((k % 2 == 0 ? 31 : 37) != 37 ? unscramble(15, (byte) 96, -309267788, (short) 1, 336484218)
                : unscramble(-71, (byte) -36, -309267788, (short) 0, 336484218)).intern();
        int k2 = stateSeed + 57;
        lastState = k2 % 128;
        if ((k2 % 2 != 0 ? 94 : 98) != 94) {
            return d;
        }
        try {
            int q = 44 / 0;
            return d;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an encoded string from the byte or short table; a length of -1 means the length is read from the table.
    private static String unscramble(int start, byte mask, int firstChar, short step, int index) {
        // count starts as start + offset, and lengthFromTable records whether it must instead be
        // read from the table entry at keyA + index.
        StringBuilder sb = new StringBuilder();
        int count = start + offset;
        int lengthFromTable;
        if ((count == -1 ? 0 : 1) != 0) {
            lengthFromTable = 0;
        } else {
            lengthFromTable = 1;
        }
        lookup: {
            if ((lengthFromTable != 0 ? 1 : 0) == 1) {
                int i5 = stateSeed + 105;
                lastState = i5 % 128;
                if ((i5 % 2 != 0 ? 58 : 93) != 58) {
                    if (byteTable == null) {
                        count = (short) (shortTable[keyA + index] + offset);
                        break lookup;
                    }
                } else {
                    byte[] bytes = byteTable;
                    int present;
                    try {
                        int q = 46 / 0;
                        present = bytes != null ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (present == 0) {
                        count = (short) (shortTable[keyA + index] + offset);
                        break lookup;
                    }
                }
                // The offset is added to the byte entry, and the byte cast wraps the sum back into
                // the byte range.
                count = (byte) (byteTable[keyA + index] + offset);
                int i6 = lastState + 81;
                stateSeed = i6 % 128;
                int i7 = i6 % 2;
            }
        }
        // A count of zero or less yields an empty string.
        if (count > 0) {
            int l = lastState + 55;
            stateSeed = l % 128;
            int position;
            int adjust;
            if ((l % 2 == 0 ? 73 : 70) != 73) {
                // In the path that steps backward by one, the first read is at keyA + index +
                // count - 2, plus one when the length came from the table. The count - 1 reads
                // therefore end at keyA + index + 1, skipping the length entry, or at keyA + index
                // when no length entry was read.
                position = index + count - 2 + keyA;
                if (lengthFromTable == 0) {
                    adjust = 0;
                } else {
                    adjust = 1;
                }
            } else {
                position = index + count << 2 >>> keyA;
                if (lengthFromTable == 0) {
                    adjust = 0;
                } else {
                    adjust = 1;
                }
            }
            int pos = position + adjust;
            // Output starts with firstChar + keyB. Each later character is the previous one plus
            // (table entry adjusted by step) XOR mask, so one wrong entry changes every character
            // after it.
            char c = (char) (firstChar + keyB);
            sb.append(c);
            int m = 1;
            while (m < count) {
                int nextPos;
                short delta;
                if ((byteTable != null ? 0 : 1) != 1) {
                    int i11 = lastState + 47;
                    stateSeed = i11 % 128;
                    int value;
                    if (i11 % 2 == 0) {
                        byte[] bytes = byteTable;
                        nextPos = pos + 28;
                        value = bytes[pos] - step;
                    } else {
                        byte[] bytes = byteTable;
                        nextPos = pos - 1;
                        value = bytes[pos] + step;
                    }
                    delta = (byte) value;
                } else {
                    short[] shorts = shortTable;
                    nextPos = pos - 1;
                    delta = (short) (shorts[pos] + step);
                }
                c += delta ^ mask;
                pos = nextPos;
                sb.append(c);
                m++;
                int i11 = stateSeed + 111;
                lastState = i11 % 128;
                int i12 = i11 % 2;
            }
        }
        return sb.toString();
    }

    /**
     * Returns the superclass hashCode directly.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
