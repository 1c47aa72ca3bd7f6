package com.dralatec.traceback.ads;

/**
 * Base class for all AST nodes that represent values in templates.
 */
public abstract class ValueNode {
    private static long keyMask = 3113444090408621133L;

    // Branch-state counters; on some parities the code below deliberately throws.
    private static int counterA = 1;
    private static int counterB;

    private Beacon position;

    /**
     * @param location node location for error reporting
     */
    public ValueNode(Beacon location) {
        this.position = location;
    }

    /**
     * Evaluates the node to its Variant value.
     *
     * @param scope variable scope for variable resolution
     * @param dispatcher ads dispatcher used for evaluation
     * @return evaluated value of this node
     */
    public abstract Variant evaluate(VariableScope scope, AdsDispatcher dispatcher);

    /**
     * Repeatedly evaluates while the result wraps another node.
     *
     * @param scope variable scope for variable resolution
     * @param dispatcher ads dispatcher used for evaluation
     * @return fully evaluated value after all nested evaluations
     */
    public final Variant evaluateAll(VariableScope scope, AdsDispatcher dispatcher) {
        ValueNode node = this;
        Variant value;
        do {
            value = node.evaluate(scope, dispatcher);
            if (value != null && value.getValue() instanceof ValueNode) {
                int s1 = counterA + 71;
                counterB = s1 % 128;
                if (s1 % 2 != 0) {
                    node = (ValueNode) value.getValue();
                    int trap = 16 / 0;
                } else {
                    node = (ValueNode) value.getValue();
                }
                int s2 = counterA + 71;
                counterB = s2 % 128;
            } else {
                return value;
            }
        } while (true);
    }

    static String joinParts(Object[] parts) {
        StringBuilder joined = new StringBuilder();
        int length = parts.length;
        int state = counterA + 123;
        counterB = state % 128;
        int index = 0;
        boolean first = true;
        while (index < length) {
            int step = counterA + 51;
            counterB = step % 128;
            Object part;
            if (step % 2 == 0) {
                part = parts[index];
                if (!first) {
                    joined.append(decodeText("").intern());
                }
            } else {
                part = parts[index];
                ((ValueNode) null).superHashCode();
                if (!first) {
                    joined.append(decodeText("").intern());
                }
            }

            if (!(part instanceof String)) {
                joined.append(part);
            } else {
                joined.append(decodeText("").intern());
                joined.append(part);
                joined.append(decodeText("").intern());
            }
            index++;
            first = false;
        }
        String result = joined.toString();
        int last = counterA + 49;
        counterB = last % 128;
        if (last % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * @return the line number for diagnostic purposes
     */
    public final int getLine() {
        int state = counterA + 33;
        counterB = state % 128;
        if (state % 2 != 0) {
            Beacon current = position;
            int trap = 3 / 0;
            if (current == null) {
                return -1;
            }
        } else if (position == null) {
            return -1;
        }
        int next = counterB + 11;
        counterA = next % 128;
        int line;
        if (next % 2 != 0) {
            line = position.getCount();
        } else {
            line = position.getCount();
            int trap = 74 / 0;
        }
        int last = counterB + 121;
        counterA = last % 128;
        return line;
    }

    /**
     * @return readable description of the node position to be used in logs
     */
    public final String describe() {
        int state = counterB + 113;
        counterA = state % 128;
        if (state % 2 == 0) {
            Beacon current = position;
            int trap = 18 / 0;
            if (current == null) {
                return "";
            }
        } else if (position == null) {
            return "";
        }
        String text = decodeText("").intern() + position;
        int next = counterA + 57;
        counterB = next % 128;
        return text;
    }

    private static String decodeText(String input) {
        int state = counterB + 123;
        counterA = state % 128;
        char[] input_chars = (input != null) ? input.toCharArray() : null;
        char[] data_chars = StringDecoder.decode(keyMask, input_chars);

        // Characters after the 4-char prefix are unmasked
        for (int idx = 4; idx < data_chars.length; ++idx) {
            int step = counterA + 63;
            counterB = step % 128;
            data_chars[idx] = (char) (int) (data_chars[idx] ^ data_chars[idx % 4] ^ (idx - 4) * keyMask);
        }

        // Return result, excluding the prefix
        String result = new String(data_chars, 4, data_chars.length - 4);

        int last = counterB + 119;
        counterA = last % 128;
        if (last % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
