/*
 * Less-than comparison node whose isMatchingOrder matches only a negative sign. getLabel passes a
 * fixed string to decode, which first runs StringDecoder.decode with xorKey, then unmixes every
 * character from index 4 on and returns what follows that four-character prefix.
 */
package com.dralatec.traceback.ads;

/** Less-than comparison; its label is decoded by XOR against a long key. */
public final class LongXorDecoder extends OrderingComparisonExpression {

    private static int flowCounter = 1;
    private static int flowState;
    private static long xorKey = -6083828246070167154L;

    public LongXorDecoder(ValueNode left, ValueNode right, Beacon beacon) {
        super(left, right, beacon);
    }

    @Override
    final boolean isMatchingOrder(int sign) {
        boolean negative = sign < 0;
        if (negative) {
            int step = flowCounter + 33;
            flowState = step % 128;
            return true;
        }
        int step2 = flowCounter + 41;
        flowState = step2 % 128;
        return false;
    }

    @Override
    public final String getLabel() {
        int step = flowCounter + 17;
        flowState = step % 128;
        String intern = decode("\u114d\u1171\u2166\ue692\ub75b").intern();
        int step2 = flowState + 95;
        flowCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 'A' : (char) 5) == 5) {
            return intern;
        }
        // always throws
        ((LongXorDecoder) null).baseHashCode();
        return intern;
    }

    // The first four decoded characters are a key prefix and are not part of the result.
    private static String decode(String string) {
        int step = flowState + 49;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        char[] chars = string != null ? string.toCharArray() : null;
        char[] decoded = StringDecoder.decode(xorKey, chars);
        int step2 = flowState + 85;
        flowCounter = step2 % 128;
        // Each later character is XORed with prefix character index % 4 and with (index - 4) *
        // xorKey, then cut to 16 bits. At index 4 the product is 0, so only decoded[0] applies,
        // and the prefix itself is never rewritten.
        for (int index = 4; index < decoded.length; index++) {
            int step3 = flowState + 111;
            flowCounter = step3 % 128;
            int mixed = decoded[index % 4] ^ decoded[index];
            long value = ((index - 4) * xorKey) ^ mixed;
            decoded[index] = (char) value;
        }
        // Fewer than four decoded characters would give a negative count, and this constructor
        // would throw.
        return new String(decoded, 4, decoded.length - 4);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
