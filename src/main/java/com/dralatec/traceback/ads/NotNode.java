/*
 * Negates the boolean form of its single operand, evaluated with the given scope and dispatcher.
 * toString puts a prefix rebuilt by decodeText3 in front of the operand's own text.
 */
package com.dralatec.traceback.ads;

/**
 * This node responsible to handle logical Not in AST
 */
public final class NotNode extends ValueNode {

    public NotNode(final ValueNode operand, final Beacon info) {
        super(info);
        this.operand = operand;
    }

    @Override
    public final Variant evaluate(final VariableScope scope, final AdsDispatcher adsDispatcher) {
        return new Variant(!operand.evaluateAll(scope, adsDispatcher).asBoolean());
    }

    @Override
    public final String toString() {
        final String intern = new StringBuilder().append(decodeText3("\ue50a\u3ff9\ue52b\uf775\u6123").intern())
                .append(operand).toString();
        return intern;
    }

    private ValueNode operand;
    private static long mask = -5249537569647265701L;

    // Decodes a protected string; the first four chars are the key block
    private static String decodeText3(String text) {
        char[] sliced = text != null ? text.toCharArray() : null;
        sliced = StringDecoder.decode(mask, sliced);

        // After StringDecoder has run, each char from index 4 on is XORed with chars[index % 4]
        // and with (index - 4) * mask cut to 16 bits; dropping the four key chars leaves one char
        // from the five given.
        for (int lo = 4; !(lo >= sliced.length); lo++) {
            sliced[lo] = (char) (sliced[lo] ^ (sliced[(lo) % 4]) ^ ((lo - 4) * mask));
        }
        return new String(sliced, 4, sliced.length - 4);
    }


}
