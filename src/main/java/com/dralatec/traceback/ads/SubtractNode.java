/*
 * Subtracts the second number from the first in the widest of Double, Long or Integer, so 5 minus
 * 2.0 is 3.0 and 7 minus 2L is 5L; the int branch wraps on overflow. getLabel rebuilds its text
 * through decodeText2.
 */
package com.dralatec.traceback.ads;

/**
 * This node responsible to handle subtraction in AST
 */
public final class SubtractNode extends ArithmeticExpression {

    public SubtractNode(final ValueNode left, final ValueNode right, final Beacon info) {
        super(left, right, info);
    }

    @Override
    public final Number compute(final Number a, final Number b) {
        if ((a instanceof Double) || (b instanceof Double)) {
            return a.doubleValue() - b.doubleValue();
        } else if ((a instanceof Long) || (b instanceof Long)) {
            return a.longValue() - b.longValue();
        } else {
            return a.intValue() - b.intValue();
        }
    }

    @Override
    public final String getLabel() {
        return (decodeText2("\ua8e5\u76a9")).intern();
    }

    private static long mask = -2006033618594767263L;

    // Decodes a protected string: the first char is the key for the rest
    private static String decodeText2(String text) {
        char[] data = text != null ? text.toCharArray() : null;
        char primary = data[0];
        char[] buffer = new char[data.length - 1];
        // The first char is the key: each later char at index i is XORed with key times i and with
        // the mask, truncated to 16 bits, giving one char fewer than the input.
        for (int i = 1; !(i >= data.length); i++) {
            buffer[i - 1] = (char) (data[i] ^ (primary * i) ^ mask);
        }
        return new String(buffer);
    }
}
