/*
 * Base for nodes made of a left expression, a right expression and a label that subclasses supply
 * through getLabel. The text form places the label between the operands, separated by decoded
 * constant text. Equality and hash codes use only the concrete class and the two operands. The
 * private decoder picks one of three table-lookup paths according to static flags, and any
 * encoding failure escapes unchecked.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

/**
 * Describes the fact that the node has connected expressions on right and left,
 * joined by a label
 */
public abstract class LabeledExpression extends ValueNode {
    /**
     * These static values choose the decoder's branch and supply its lookup table and subtraction
     * amount; as initialised, hiddenState is true, so only the byte path runs.
     */
    private static boolean hiddenState = true;
    private static int hiddenLength = 260;
    private static boolean hiddenFlag = true;
    private static char[] hiddenTable = {'\u0124'};

    /**
     * Unlike BinaryExpression, the getters here are public, so code outside the package can read
     * the operands.
     */
    private ValueNode left;
    private ValueNode right;

    public LabeledExpression(final ValueNode left,
                             final ValueNode right,
                             final Beacon beacon) {
        super(beacon);
        this.left = left;
        this.right = right;
    }

    public final ValueNode getLeft() {
        return left;
    }

    public final ValueNode getRight() {
        return right;
    }

    @Override
    public String toString() {
        // Starting with "" makes the concatenation use string conversion, so a null operand prints
        // as "null" instead of throwing.
        return "" + left + decodeString(null, null, 127, "").intern() + getLabel()
                + decodeString(null, null, 127, "").intern() + right;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final LabeledExpression that = (LabeledExpression) o;
        // The label is not compared, so two instances of the same subclass with equal operands are
        // equal even if their getLabel results differ.
        if (left != null ? !left.equals(that.left) : that.left != null) return false;
        return right != null ? right.equals(that.right) : that.right == null;
    }

    public abstract String getLabel();

    @Override
    public int hashCode() {
        // Same scheme as equals: the two operands only, with null counted as 0.
        int result = left != null ? left.hashCode() : 0;
        result = 31 * result + (right != null ? right.hashCode() : 0);
        return result;
    }

    // Decodes an obfuscated string constant from codes, chars or bytes, read in reverse order
    private static String decodeString(final int[] codes, final String chars, final int offset, final String bytes) {
        // Each path walks its input from last element to first. It turns each element into a table
        // index, adding or subtracting the offset, and subtracts the shift from the table entry to
        // get the output char. The bytes are taken in ISO-8859-1 so each char maps to one byte,
        // and Java bytes are signed, so values range from -128 to 127 before the offset is added.
        try {
            final byte[] byteData = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            final char[] charData = chars != null ? chars.toCharArray() : null;
            final char[] table = hiddenTable;
            final int shift = hiddenLength;
            if (!hiddenState) {
                if (hiddenFlag) {
                    final int length = charData.length;
                    final char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[charData[length - 1 - i] - offset] - shift);
                    }
                    return new String(result);
                }
                final int length = codes.length;
                final char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            final int length = byteData.length;
            final char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[byteData[length - 1 - i] + offset] - shift);
            }
            return new String(result);
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java runtime must support, so this path is not
            // expected in practice; it is rethrown rather than swallowed.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without declaring it. The
     * RuntimeException return type lets callers write throw, so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
