/*
 * Evaluates an indexing expression: the right operand gives a key or index, and the left operand
 * gives a container to read from. Both operands are evaluated fully on every call, right first.
 * The branch is chosen by the runtime type of the left value. Any unsupported type or any failure
 * is logged through TraceLogger with the dispatcher's log tag and yields a Variant holding null
 * instead of propagating.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Looks up the right operand as a key or index in the value of the left operand
 * (JSON object/array, map, list or array)
 */
public final class JsonLookupExpression extends BinaryExpression {
    private static long hiddenKey = 3126810050606684645L;

    public JsonLookupExpression(final ValueNode node1,
                                final ValueNode node2,
                                final Beacon beacon) {
        super(node1, node2, beacon);
    }
    @Override
    public final Variant evaluate(final VariableScope scope,
                                  final AdsDispatcher dispatcher) {
        // Evaluated before the try block, so an exception while computing the index escapes to the
        // caller instead of being logged here.
        final Variant index = getRight().evaluateAll(scope, dispatcher);
        try {
            // A null left value reaches left.getClass() below and throws, which the catch turns
            // into a logged error and a null result.
            final Object left = getLeft().evaluateAll(scope, dispatcher).getValue();
            if (left instanceof JSONObject) {
                // The key must already be a String; any other key type throws ClassCastException,
                // which is caught. A missing key gives a null value through opt.
                return new Variant(((JSONObject) left).opt((String)index.getValue()));
            }
            if (left instanceof JSONArray) {
                // Numeric index truncated with intValue, so 2.9 reads element 2; an out-of-range
                // index gives null through opt rather than throwing.
                return new Variant(((JSONArray) left).opt(index.asNumber().intValue()));
            }
            if (left instanceof Map) {
                // Maps are looked up with the raw key object, so the key's own equals decides the
                // match.
                return new Variant(((Map) left).get(index.getValue()));
            }
            if (left instanceof List) {
                // Unlike the JSON branches, List.get throws on an out-of-range index, and that
                // exception is caught and logged.
                return new Variant(((List<Object>) left).get(index.asNumber().intValue()));
            }
            // Only arrays of objects pass the cast; a primitive array such as int[] throws
            // ClassCastException and ends in the catch.
            if (left.getClass().isArray()) {
                return new Variant(((Object[])left)[index.asNumber().intValue()]);
            }
            // Reached only when no container branch matched; the message includes the node, its
            // description and the offending value.
            TraceLogger.errorBasic(dispatcher.getLogTag(), decodeText("").intern() + this +
                    describe() + decodeText("").intern() + left, null);
        } catch (Exception e) {
            TraceLogger.errorBasic(dispatcher.getLogTag(), decodeText("").intern() + this + describe(), e);
        }
        return new Variant(null);
    }

    // Decodes an obfuscated string constant
    private static String decodeText(final String data) {
        // The first char of the input acts as a seed. Each later char at position i is XORed with
        // i times that seed and with the static key, producing a result one char shorter than the
        // input.
        final char[] input = data != null ? data.toCharArray() : null;
        final char first = input[0];
        final char[] result = new char[input.length - 1];
        for (int i = 1; i < input.length; i++) {
            result[i - 1] = (char) (input[i] ^ i * first ^ hiddenKey);
        }
        return new String(result);
    }
}
