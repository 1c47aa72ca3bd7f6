/*
 * Wraps one inner expression: evaluation is passed straight to it, and the text form brackets it
 * between two decoded constants. Equality and hash codes depend only on the inner node and the
 * exact class. The private decoder combines a seed string, a key string, an offset and a mask with
 * static values, stepping KeyMixer once per output char.
 */
package com.dralatec.traceback.ads;

/**
 * Wraps a single expression and delegates its evaluation to it
 */
public final class WrappedExpression extends ValueNode {
    private static long hiddenKey;
    private static int hiddenSeed = -131497619;
    private static char hiddenScale;

    /**
     * Assigned only in the constructor; evaluate dereferences it without a check, so a null inner
     * fails at evaluation time.
     */
    private ValueNode inner;

    public WrappedExpression(final ValueNode inner,
                             final Beacon beacon) {
        super(beacon);
        this.inner = inner;
    }

    @Override
    public final Variant evaluate(final VariableScope scope,
                                  final AdsDispatcher dispatcher) {
        // evaluateAll is used instead of evaluate, matching how JsonLookupExpression evaluates its
        // operands.
        return inner.evaluateAll(scope, dispatcher);
    }

    @Override
    public final String toString() {
        return decodeString("", 1596992552, "\0\0\0\0", '\u7060', "").intern() + inner
                + decodeString("", 1713120054, "\0\0\0\0", '\ua794', "").intern();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final WrappedExpression that = (WrappedExpression) o;
        // Only the inner node is compared, so two wrappers around equal expressions are equal.
        if (inner != null ? !inner.equals(that.inner) : that.inner != null) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return inner != null ? inner.hashCode() : 0;
    }

    // Decodes an obfuscated string constant
    private static String decodeString(final String seed, final int offset, final String keyText,
                                       final char mask, final String data) {
        // Works on copies of the seed and key arrays. It first XORs the mask into the first state
        // char and adds the offset to the third key char. Then, for each position, it lets
        // KeyMixer update the state, and XORs the input char with state slot (i + 3) mod 4 and the
        // three static values.
        final char[] input = data != null ? data.toCharArray() : null;
        final char[] key = keyText != null ? keyText.toCharArray() : null;
        final char[] state = (seed != null ? seed.toCharArray() : null).clone();
        final char[] schedule = key.clone();
        state[0] = (char) (mask ^ state[0]);
        schedule[2] += (char) offset;
        final int length = input.length;
        final char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            KeyMixer.scramble(state, schedule, i);
            result[i] = (char) (input[i] ^ state[(i + 3) % 4] ^ hiddenKey ^ hiddenSeed ^ hiddenScale);
        }
        return new String(result);
    }
}
