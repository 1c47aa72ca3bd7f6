/*
 * Evaluates both operands, left before right, and then adds them: if either value is a String the
 * two are concatenated, otherwise both are read as numbers and summed in the widest of Double,
 * Long or Integer. getLabel rebuilds its text at run time through decodeText, which feeds two-char
 * blocks and the four static keys to CharScrambler.
 */
package com.dralatec.traceback.ads;

/**
 * This node responsible to handle addition in AST
 */
public final class AddNode extends LabeledExpression {

    public AddNode(final ValueNode left, final ValueNode right, final Beacon info) {
        super(left, right, info);
    }

    @Override
    public final Variant evaluate(final VariableScope scope, final AdsDispatcher adsDispatcher) {
        final Variant a = getLeft().evaluateAll(scope, adsDispatcher);
        final Variant b = getRight().evaluateAll(scope, adsDispatcher);

        // Concatenation wins over arithmetic, so "a" + 1 gives "a1", and a null value beside a
        // String becomes the text "null".
        if (((a.getValue() instanceof String)) || ((b.getValue() instanceof String))) {
            return new Variant(a.getValue() + "" + b.getValue());
        } else {
            final Number x = a.asNumber();
            final Number y = b.asNumber();

            // Double takes precedence over Long and Long over Integer: 2 plus 3L yields Long 5,
            // while two ints add in int range and wrap on overflow.
            if ((x instanceof Double) || (y instanceof Double)) {
                return new Variant(x.doubleValue() + y.doubleValue());
            } else if ((x instanceof Long) || (y instanceof Long)) {
                return new Variant(x.longValue() + y.longValue());

            } else {
                return new Variant(x.intValue() + y.intValue());
            }
        }
    }


    @Override
    public final String getLabel() {
        final String signature = (decodeText("\u9bbc\u40e0")).intern();
        return signature;
    }

    private static char keyA = '\u5b42';
    private static char keyB = '\u04db';
    private static char keyC = '\ub372';
    private static char keyD = '\u8a12';

    // Decodes a protected string two chars at a time; the first decoded char is the length
    private static String decodeText(String text) {
        char[] buf = text != null ? text.toCharArray() : null;
        char[] out = new char[buf.length];
        char[] block = new char[2];
        // Reads chars in pairs, so the encoded text must have an even length; out[0] then gives
        // how many of the following chars form the result.
        for (int i = 0; i < buf.length; i += 2) {
            block[0] = buf[i];
            block[1] = buf[i + 1];
            CharScrambler.scramble(block, keyB, keyA, keyC, keyD);
            out[i] = block[0];
            out[i + 1] = block[1];
        }

        return new String(out, 1, out[0]);
    }
}
