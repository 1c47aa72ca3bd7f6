/*
 * Parses one list item as an expression and accepts it only when it is a plain value or a variable
 * reference. Anything else is sent to the parser's syntax error reporting with a prefixed message,
 * and the method returns null.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class ItemParserImpl implements ExpressionParser.ItemParser {
    private static long decodeKey = -7798611871980087651L;
    private static int flowCounter = 1;
    private static int flowState;
    private ExpressionParser parser;

    ItemParserImpl(ExpressionParser parser) {
        this.parser = parser;
    }

    @Override
    public final Object parseItem(List list) {
        boolean isValue;
        ValueNode parseExpression = parser.parseExpression(list);
        boolean isHandled = parseExpression instanceof ValueExpression;
        if (isHandled) {
            isValue = true;
        } else {
            isValue = false;
        }
        // Reached only when the result is not a ValueExpression; isHandled is reused here so that
        // a VariableExpression also passes through unchanged.
        if (!isValue) {
            if (parseExpression instanceof VariableExpression) {
                isHandled = true;
            }
            if (!isHandled) {
                StringBuilder sb = new StringBuilder(decodeString("").intern());
                sb.append(parseExpression);
                parser.syntaxError(sb.toString());
                int i3 = flowState + 35;
                flowCounter = i3 % 128;
                return null;
            }
        }
        int i4 = flowCounter + 1;
        flowState = i4 % 128;
        return parseExpression;
    }

    private static String decodeString(String str) {
        char[] chars;
        if (str != null) {
            chars = str.toCharArray();
        } else {
            chars = null;
        }
        char[] decode = StringDecoder.decode(decodeKey, chars);
        // The first four decoded chars act as a per-string seed: each later char is XORed with
        // seed char i % 4 and with (i - 4) times decodeKey, cut to 16 bits, so i = 5 uses seed
        // char 1 and decodeKey itself.
        for (int i2 = 4; i2 < decode.length; i2++) {
            int i3 = flowCounter + 55;
            flowState = i3 % 128;
            decode[i2] = (char) ((int) ((decode[i2] ^ decode[i2 % 4]) ^ (((long) (i2 - 4)) * decodeKey)));
            int i4 = flowCounter + 35;
            flowState = i4 % 128;
        }
        // The seed is dropped, so the result is four chars shorter than the decoded array.
        String result = new String(decode, 4, decode.length - 4);
        int i5 = flowCounter + 17;
        flowState = i5 % 128;
        if ((i5 % 2 != 0 ? '\'' : ',') != ',') {
            // integrity trap: always throws NullPointerException
            ((ItemParserImpl) null).hashCode();
            return result;
        }
        return result;
    }
}
