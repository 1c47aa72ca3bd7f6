/*
 * Computes a logical OR with short-circuit: the right operand is evaluated only when the left one
 * is false, so its side effects are skipped otherwise. getLabel rebuilds its text through
 * decodeText, which maps bytes through the static table.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

/**
 * This node responsible to handle logical Or in AST
 */
public final class OrNode extends LabeledExpression {

    public OrNode(final ValueNode left, final ValueNode right, final Beacon info) {
        super(left, right, info);
    }

    @Override
    public final Variant evaluate(final VariableScope scope, final AdsDispatcher adsDispatcher) {
        return new Variant(getLeft().evaluateAll(scope, adsDispatcher).asBoolean()
                || getRight().evaluateAll(scope, adsDispatcher).asBoolean());
    }

    @Override
    public final String getLabel() {
        final String str = decodeText(null, null, 127, "\u0081\u0081").intern();
        return str;
    }

    private static boolean useFirst = true;
    private static boolean useSecond = true;
    private static char[] table = {320};
    private static int shift = 196;

    // Decodes a protected string through the lookup table, reading the source backwards
    private static String decodeText(final int[] input, String text, final int k, String pwd) {
        try {
            char[] data = text != null ? text.toCharArray() : null;
            int count = 0;
            byte[] pwdBytes = (pwd != null) ? pwd.getBytes("ISO-8859-1") : null;
            char[] tbl = table;
            int q = shift;
            char[] buf;
            int len;
            // With useSecond set, only pwd is used: its chars are taken as ISO-8859-1 bytes in
            // reverse order, each signed byte plus k indexes the table, and shift is subtracted
            // from the entry found.
            if (useSecond) {
                len = pwdBytes.length;
                buf = new char[len];
                for (; count < len; count++) {
                    buf[count] = (char) (tbl[pwdBytes[len - 1 - count] + k] - q);
                }
                return new String(buf);
            }
            if (!useFirst) {
                len = input.length;
                buf = new char[len];
                for (; count < len; count++) {
                    buf[count] = (char) (tbl[input[len - 1 - count] - k] - q);
                }
                return new String(buf);
            }
            len = data.length;
            buf = new char[len];
            while (count < len) {
                buf[count] = (char) (tbl[data[len - 1 - count] - k] - q);
                count++;
            }
            return new String(buf);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
