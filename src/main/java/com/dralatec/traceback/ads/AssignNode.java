/*
 * Represents an assignment in a template tree. Evaluating it resolves the value node through
 * evaluateAll, stores the raw result in the scope under the key's variable name, and returns the
 * Variant so the assignment can act as an expression. Equality and hashing are structural over the
 * key and value nodes, and both tolerate null. Every method also advances two static counters that
 * all instances share.
 */
package com.dralatec.traceback.ads;

/**
 * AST node representing variable assignment in templates.
 * Handles storing evaluated values in the current scope.
 */
public final class AssignNode extends ValueNode {

    private static long keyMask2 = 7873503394336568165L;

    // Branch-state counters; on some parities the code below deliberately throws.
    private static int stateCounter;

    /**
     * Each update writes a sum modulo 128, so both counters stay in 0..127; being static, a call
     * on any instance changes what all others see.
     */
    private static int stateIndex = 1;

    private VariableExpression key;
    private ValueNode value;

    /**
     * Creates a new assignment node.
     *
     * @param key variable name to assign to
     * @param value expression that produces the value to store
     * @param location source location for error reporting
     */
    public AssignNode(VariableExpression key, ValueNode value, Beacon location) {
        super(location);
        // References are kept as given with no null check; equals and hashCode accept a null key
        // or value, but evaluate dereferences both.
        this.key = key;
        this.value = value;
    }

    /**
     * Evaluates the assignment by storing the Variant value in the scope.
     *
     * @param scope variable scope to store in
     * @param dispatcher ads dispatcher used for evaluation
     * @return the assigned Variant value
     */
    @Override
    public final Variant evaluate(VariableScope scope, AdsDispatcher dispatcher) {
        int state = stateCounter + 89;
        stateIndex = state % 128;
        // evaluateAll keeps evaluating while the result wraps another ValueNode, so the scope
        // never receives a node that still needs evaluating.
        Variant result = value.evaluateAll(scope, dispatcher);
        // The unwrapped value is stored, but the Variant wrapper is what the caller gets back.
        scope.assign(key.getVariableName(), result.getValue());
        int next = stateIndex + 63;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder output = new StringBuilder();

        output.append(key);
        output.append(decodeSymbol("").intern());
        output.append(value);

        String text = output.toString();
        int state = stateCounter + 49;
        stateIndex = state % 128;
        if (state % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        int state = stateCounter + 121;
        stateIndex = state % 128;
        if (this == obj) {
            int hit = stateCounter + 23;
            stateIndex = hit % 128;
            return true;
        }
        // An exact class match is required, so no other ValueNode subtype equals an assignment.
        if (obj == null || getClass() != obj.getClass()) return false;

        AssignNode that = (AssignNode) obj;

        if (key != null) {
            int check = stateCounter + 65;
            stateIndex = check % 128;
            if (check % 2 == 0) {
                boolean same = key.equals(that.key);
                int trap = 34 / 0;
                if (!same) {
                    int miss = stateCounter + 39;
                    stateIndex = miss % 128;
                    return false;
                }
            } else if (!key.equals(that.key)) {
                int miss = stateCounter + 39;
                stateIndex = miss % 128;
                return false;
            }
        } else if (that.key != null) {
            int miss = stateCounter + 39;
            stateIndex = miss % 128;
            return false;
        }
        if (value == null) {
            return that.value == null;
        }
        boolean same = value.equals(that.value);
        int last = stateIndex + 87;
        stateCounter = last % 128;
        return same;
    }

    @Override
    public final int hashCode() {
        int result;
        if (key != null) {
            int state = stateIndex + 5;
            stateCounter = state % 128;
            if (state % 2 == 0) {
                result = key.hashCode();
            } else {
                result = key.hashCode();
                ((AssignNode) null).superHashCode();
            }
        } else {
            result = 0;
        }
        // The 31-multiplier combination matches equals, and null parts count as 0; a key hash of 2
        // and a value hash of 5 give 31 * 2 + 5 = 67.
        result = 31 * result + (value != null ? value.hashCode() : 0);
        int last = stateCounter + 103;
        stateIndex = last % 128;
        return result;
    }

    /**
     * Passes input through StringDecoder.decode with keyMask2. From index 4 onward, each character
     * is XORed with one of the first four (cycling by i % 4) and with (i - 4) * keyMask2 cut to a
     * char. The first four characters serve only as key material and are left out of the result.
     */
    private static String decodeSymbol(String input) {
        int state = stateCounter + 29;
        stateIndex = state % 128;
        char[] dataChars = null;
        if (input != null) {
            int step = stateIndex + 77;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                dataChars = input.toCharArray();
            } else {
                dataChars = input.toCharArray();
                int trap = ((Object[]) null).length;
            }
        }
        char[] chars = StringDecoder.decode(keyMask2, dataChars);
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * keyMask2);
        }
        return new String(chars, 4, chars.length - 4);
    }

    /**
     * Gives access to the inherited hashCode, which ValueNode does not override, bypassing the
     * structural version above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
