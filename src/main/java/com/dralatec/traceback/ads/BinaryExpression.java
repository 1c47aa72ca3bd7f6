/*
 * Holds the two operand nodes shared by binary expression nodes and derives text, equality and
 * hash codes from them. Subclasses such as the JSON lookup reach the operands through the
 * package-private getters, and the beacon goes to the ValueNode constructor. toString joins both
 * operands with decoded constant text. equals and hashCode use the concrete class and both
 * operands, so two nodes with equal operands hash alike.
 */
package com.dralatec.traceback.ads;

/**
 * Base for nodes that have a left and a right operand
 */
public abstract class BinaryExpression extends ValueNode {
    private static char hiddenMask = '\u9686';
    private static char hiddenKeyA = '\u74e1';
    private static char hiddenKeyB = '\u0ded';
    private static char hiddenKeyC = '\u356a';

    /**
     * Operands are set once in the constructor and never reassigned here; toString dereferences
     * both, so a null operand makes toString throw even though equals and hashCode tolerate null.
     */
    private ValueNode left;
    private ValueNode right;

    BinaryExpression(final ValueNode left,
                     final ValueNode right,
                     final Beacon beacon) {
        super(beacon);
        this.left = left;
        this.right = right;
    }

    final ValueNode getLeft() {
        return left;
    }

    final ValueNode getRight() {
        return right;
    }

    @Override
    public String toString() {
        return left.toString() + decodeString("").intern() + right.toString() + decodeString("").intern();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final BinaryExpression that = (BinaryExpression) o;
        // Exact class match comes first, so a node never equals a different subclass that happens
        // to have the same operands.
        if (left != null ? !left.equals(that.left) : that.left != null) return false;
        return right != null ? right.equals(that.right) : that.right == null;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination, with null operands counted as 0; it stays consistent
        // with equals because both use only the two operands.
        int result = left != null ? left.hashCode() : 0;
        result = 31 * result + (right != null ? right.hashCode() : 0);
        return result;
    }

    // Decodes an obfuscated string constant; the first decoded char holds the length
    private static String decodeString(final String data) {
        // Works on the input two chars at a time, passing each pair through CharScrambler with the
        // three static key chars and the mask. The first decoded char gives the length of the
        // returned text, which starts at index 1.
        final char[] input = data != null ? data.toCharArray() : null;
        final char[] output = new char[input.length];
        final char[] pair = new char[2];
        for (int i = 0; i < input.length; i += 2) {
            pair[0] = input[i];
            pair[1] = input[i + 1];
            CharScrambler.scramble(pair, hiddenKeyA, hiddenKeyC, hiddenKeyB, hiddenMask);
            output[i] = pair[0];
            output[i + 1] = pair[1];
        }
        return new String(output, 1, output[0]);
    }
}
