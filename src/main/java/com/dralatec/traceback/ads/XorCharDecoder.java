/*
 * Inequality check: isMatchingOrder matches any nonzero sign, and isMatchingValues matches any
 * pair of different references. getLabel decodes a two-character data string with a four-character
 * key and a four-character state, re-mixing both through KeyMixer.scramble before each character.
 */
package com.dralatec.traceback.ads;

/** Inequality check; its label is decoded by XOR with a rolling character key. */
public final class XorCharDecoder extends ComparisonExpression {

    private static int flowCounter = 1;
    private static int flowState;
    private static char charKey;
    private static int intKey = 1152265203;
    private static long longKey;

    public XorCharDecoder(ValueNode left, ValueNode right, Beacon beacon) {
        super(left, right, beacon);
    }

    @Override
    final boolean isMatchingOrder(int sign) {
        int step = flowState + 67;
        flowCounter = step % 128;
        if (!(step % 2 != 0)) {
            // always throws
            ((XorCharDecoder) null).baseHashCode();
            if (sign != 0) {
                return true;
            }
        } else if (!(sign == 0)) {
            return true;
        }
        int step2 = flowCounter + 113;
        flowState = step2 % 128;
        return false;
    }

    @Override
    final boolean isMatchingValues(Object left, Object right) {
        int step = flowState + 63;
        flowCounter = step % 128;
        // This compares references, not equals, so two distinct String objects with the same text
        // count as different and return true.
        if (left != right) {
            int step2 = flowState + 35;
            flowCounter = step2 % 128;
            return true;
        }
        return false;
    }

    @Override
    public final String getLabel() {
        int step = flowState + 53;
        flowCounter = step % 128;
        String intern = decode("\udda5\u6236\u4d0e\u87e1", 0, "\0\0\0\0", '\ue14d', "\u12ca\u6d9c").intern();
        int step2 = flowState + 17;
        flowCounter = step2 % 128;
        if (step2 % 2 == 0) {
            // always throws
            ((XorCharDecoder) null).baseHashCode();
            return intern;
        }
        return intern;
    }

    // The key and state arrays are re-mixed before every decoded character.
    private static String decode(String keySource, int adjust, String stateSource, char seed, String data) {
        char[] encoded = data != null ? data.toCharArray() : null;
        char[] stateChars = stateSource != null ? stateSource.toCharArray() : null;
        char[] keyChars = null;
        if (keySource != null) {
            int step = flowState + 103;
            flowCounter = step % 128;
            keyChars = keySource.toCharArray();
        }
        // Both sources must be non-null, since both arrays are cloned; scramble then works on
        // these copies.
        char[] key = keyChars.clone();
        char[] state = stateChars.clone();
        // The seed changes only the first key character, and adjust only the third state
        // character.
        key[0] = (char) (seed ^ key[0]);
        state[2] += (char) adjust;
        int length = encoded.length;
        char[] result = new char[length];
        int i = 0;
        while (i < length) {
            int step = flowState + 117;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                KeyMixer.scramble(key, state, i);
                result[i] = (char) (int) (((encoded[i] | key[i * 5 * 2]) - longKey) * intKey / charKey);
                i += 6;
                continue;
            }
            // scramble receives the current index, so the key can differ for each position.
            KeyMixer.scramble(key, state, i);
            // The key index rotates through all four key characters, key[3] for i = 0 and key[0]
            // for i = 1, and the mixed value is cut to its low 16 bits.
            result[i] = (char) (int) (encoded[i] ^ key[(i + 3) % 4] ^ longKey ^ intKey ^ charKey);
            i++;
        }
        return new String(result);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
