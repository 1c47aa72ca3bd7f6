package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SequenceExpression extends ValueNode {

    private static int stepIndex = 0;

    private static int stepCounter = 1;

    private static char[] _components = {'p', '\\'};

    private ValueNode[] children;

    /**
     * Construct a sequence expression combining multiple sub-expressions
     *
     * @param children List of child expression nodes
     * @param beacon Passed on to the parent node
     */
    public SequenceExpression(final List<ValueNode> children, final Beacon beacon) {
        super(beacon);
        this.children = new ValueNode[children.size()];
        children.toArray(this.children);
    }

    /**
     * Evaluate all sub-expressions in sequence and combine results
     *
     * <p>Evaluates each child expression with the provided scope and
     * dispatcher contexts, then combines all results into a single
     * Variant containing a list of the sub-expression values.
     *
     * @param scope Context passed to each child
     * @param dispatcher Dispatcher passed to each child
     * @return Variant containing list of evaluation results
     */
    @Override
    public final Variant evaluate(VariableScope scope, AdsDispatcher dispatcher) {
        final ArrayList<Object> result = new ArrayList<>();
        for (final ValueNode child : this.children) {
            int stepIndex1 = stepIndex + 117;
            stepCounter = stepIndex1 % 128;
            result.add(child.evaluateAll(scope, dispatcher).getValue());
        }

        Variant variant = new Variant(result);
        int stepIndex3 = stepCounter + 91;
        stepIndex = stepIndex3 % 128;
        return variant;
    }

    /**
     * Create a textual representation of the sequence and its children
     *
     * @return The children wrapped in the decoded delimiters
     */
    @Override
    public final String toString() {
        String result = unscramble("", new int[]{}, true).intern() + joinParts(this.children) + unscramble("", new int[]{}, false).intern();
        int c = stepIndex + 7;
        stepCounter = c % 128;
        return result;
    }

    /**
     * Check equality based on identical child expressions in same order
     *
     * @param other Object to compare against
     * @return true if same sequence structure with identical children
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            int stepIndex3 = stepCounter + 105;
            stepIndex = stepIndex3 % 128;
            return true;
        }
        if (other == null) {
            return false;
        }

        int stepIndex2 = stepCounter + 117;
        stepIndex = stepIndex2 % 128;
        if (stepIndex2 % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        SequenceExpression other2 = (SequenceExpression) other;
        boolean arrayEquals = Arrays.equals(this.children, other2.children);
        int stepIndex4 = stepCounter + 69;
        stepIndex = stepIndex4 % 128;
        return arrayEquals;
    }

    /**
     * Generate hash code based on children array
     *
     * @return Hash code consistent with equals() method
     */
    @Override
    public final int hashCode() {
        int stepIndex2 = stepCounter + 71;
        stepIndex = stepIndex2 % 128;
        int arrayHash = Arrays.hashCode(this.children);
        int stepIndex3 = stepIndex + 21;
        stepCounter = stepIndex3 % 128;
        if (stepIndex3 % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return arrayHash;
    }


    private static String unscramble(String inputStr, int[] reg, boolean n) {
        byte[] bytes = null;
        if (inputStr != null) {
            int stepIndex0 = stepCounter + 9;
            stepIndex = stepIndex0 % 128;
            bytes = inputStr.getBytes(StandardCharsets.ISO_8859_1);
        }
        int offset = reg[0];
        int length = reg[1];
        int delta = reg[2];
        int rotation = reg[3];

        char[] source = _components;
        char[] strArray = new char[length];
        System.arraycopy(source, offset, strArray, 0, length);

        char[] str;
        if (bytes == null) {
            str = strArray;
        } else {
            str = new char[length];
            char last = 0;
            for (int i = 0; i < length; i++) {
                if (bytes[i] == 1) {
                    int stepIndex2 = stepIndex + 91;
                    stepCounter = stepIndex2 % 128;
                    if (stepIndex2 % 2 == 0) {
                        str[i] = (char) ((strArray[i] + 1) / 0 % last);
                    } else {
                        str[i] = (char) ((strArray[i] << 1) + 1 - last);
                    }
                } else {
                    str[i] = (char) ((strArray[i] << 1) - last);
                }
                last = str[i];
                int stepIndex1 = stepCounter + 105;
                stepIndex = stepIndex1 % 128;
            }
        }

        // Rotate the decoded characters left by the given amount.
        if (rotation > 0) {
            char[] cArray = new char[length];
            System.arraycopy(str, 0, cArray, 0, length);
            System.arraycopy(cArray, 0, str, length - rotation, rotation);
            System.arraycopy(cArray, rotation, str, 0, length - rotation);
            int stepIndex4 = stepCounter + 45;
            stepIndex = stepIndex4 % 128;
        }

        if (n) {
            char[] cArray = new char[length];
            for (int i = 0; i < length; i++) {
                cArray[i] = str[(length - i) - 1];
            }
            str = cArray;
        }

        if (delta > 0) {
            int stepIndex5 = stepCounter + 125;
            stepIndex = stepIndex5 % 128;
            int index = 0;
            while (index < length) {
                int stepIndex6 = stepCounter + 11;
                stepIndex = stepIndex6 % 128;
                if (stepIndex6 % 2 != 0) {
                    str[index] += reg[2];
                    index += 33;
                    continue;
                }
                str[index] -= reg[2];
                index++;
            }
        }

        return new String(str);
    }

}
