/*
 * Turns a map of names to value nodes into a JSON object. The constructor copies the pairs under
 * canonicalized keys. evaluate resolves each node with evaluateAll and puts its raw value into an
 * org.json JSONObject, which it returns wrapped in a Variant. Entries live in a HashMap, so
 * evaluate and toString visit them in no fixed order. Equality and hashing delegate to the entry
 * map, and every method also advances two static counters shared by all instances.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Node holding a map of keys to value nodes; evaluates to a JSON object.
 */
public final class ObjectNode extends ValueNode {

    private Map<String, ValueNode> entries;

    /**
     * Creates a new object node.
     *
     * @param pairs map of keys to value nodes
     * @param location source location for error reporting
     */
    public ObjectNode(Map<String, ValueNode> pairs, Beacon location) {
        super(location);
        // Copying into a fresh map means later changes to the caller's map leave this node alone;
        // the ValueNode objects themselves are shared, not copied.
        this.entries = new HashMap<String, ValueNode>();
        for (String name : pairs.keySet()) {
            // If two incoming keys canonicalize to the same name, whichever is visited later
            // overwrites the earlier entry.
            String internedName = StringPool.canonicalize(name);
            ValueNode value = pairs.get(name);
            this.entries.put(internedName, value);
        }
    }

    /**
     * Evaluates all entries into a JSON object.
     *
     * @param scope variable scope for evaluation
     * @param dispatcher ads dispatcher used for evaluation
     * @return Variant wrapping the evaluated JSON object
     */
    @Override
    public final Variant evaluate(VariableScope scope, AdsDispatcher dispatcher) {
        JSONObject object = new JSONObject();

        Iterator<String> it = entries.keySet().iterator();
        while(it.hasNext()) {
            int state = tempState + 7;
            stateIndex = state % 128;

            String key = it.next();
            ValueNode valueNode = entries.get(key);
            Variant value = valueNode.evaluateAll(scope, dispatcher);
            try {
                // org.json removes the key when the value is null instead of storing it, so an
                // entry that evaluates to null is absent from the result.
                object.put(key, value.getValue());
                if (state % 2 == 0) {
                    ((ObjectNode) null).superHashCode();
                }
            } catch (JSONException e) {
                // A value that put rejects, such as a non-finite number, is logged with the
                // dispatcher's tag and this node's position from describe. The loop then
                // continues, so only that entry is missing.
                TraceLogger.errorBasic(dispatcher.getLogTag(),
                        decodeLiteral("", 1108158350, "", '\0', "").intern() + describe(), e);
            }
        }

        Variant result = new Variant(object);
        int last = tempState + 107;
        stateIndex = last % 128;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder output = new StringBuilder();

        // The text is built from decoded literals: an opening piece, a separator before every
        // entry but the first, a piece before each key, one between key and value, and a closing
        // piece.
        output.append(decodeLiteral("", -168937577, "", '\u1a94', "").intern());
        boolean first = true;
        Iterator<String> it = entries.keySet().iterator();
        while(it.hasNext()) {
            int state = tempState + 1;
            stateIndex = state % 128;

            String key = it.next();
            if (!first) {
                output.append(decodeLiteral("", 0, "", '\u226c', "").intern());
                int next = stateIndex + 121;
                tempState = next % 128;
            }
            output.append(decodeLiteral("", 232107471, "", '\ub368', "").intern());
            output.append(key);
            output.append(decodeLiteral("", 0, "", '\u5d89', "").intern());
            output.append(entries.get(key));
            first = false;
        }
        output.append(decodeLiteral("", -597145473, "", '\u5f29', "").intern());

        return output.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null) {
            int state = stateIndex + 23;
            tempState = state % 128;
            if (getClass() == obj.getClass()) {
                ObjectNode that = (ObjectNode) obj;
                if (entries != null) {
                    int check = stateIndex + 43;
                    tempState = check % 128;
                    // Map.equals compares keys and each value through ValueNode equals, so
                    // equality is structural and ignores insertion order.
                    boolean same = entries.equals(that.entries);
                    int next = tempState + 55;
                    stateIndex = next % 128;
                    if (next % 2 == 0) {
                        int trap = ((Object[]) null).length;
                    }
                    return same;
                }
                if (that.entries == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int state = stateIndex + 33;
        tempState = state % 128;

        if (entries != null) {
            int check = stateIndex + 123;
            tempState = check % 128;
            // Map.hashCode sums the per-entry hashes, which keeps it consistent with the map-based
            // equals.
            int hash = entries.hashCode();
            int next = stateIndex + 31;
            tempState = next % 128;
            if (next % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            return hash;
        }
        return 0;
    }

    private static long keyMask3 = 3294428393640138582L;
    private static int sequence;
    private static char charKey;

    // Branch-state counters; on some parities the code deliberately throws.
    private static int tempState;

    /**
     * Like tempState, this counter is shared by all instances and always written as a sum modulo
     * 128.
     */
    private static int stateIndex = 1;

    /**
     * Flips the first key char with mask and shifts the third seed char by offset. Then, for each
     * data char, KeyMixer.scramble updates key and seed for that index, and the char is XORed with
     * key char (i + 3) % 4 and the three static fields. The output has the same length as data.
     */
    private static String decodeLiteral(String keyText, int offset, String seedText, char mask, String data) {
        char[] dataChars = null;
        if (data != null) {
            int state = tempState + 41;
            stateIndex = state % 128;
            dataChars = data.toCharArray();
        }
        char[] seedChars = null;
        if (seedText != null) {
            int state = stateIndex + 105;
            tempState = state % 128;
            if (state % 2 != 0) {
                seedChars = seedText.toCharArray();
                ((ObjectNode) null).superHashCode();
            } else {
                seedChars = seedText.toCharArray();
            }
        }
        char[] keyChars = null;
        if (keyText != null) {
            keyChars = keyText.toCharArray();
            int state = stateIndex + 91;
            tempState = state % 128;
        }
        // Indices 0 and 2 are written next, so the key needs at least one character and the seed
        // at least three.
        char[] key_chars = keyChars.clone();
        char[] seed_chars = seedChars.clone();

        key_chars[0] = (char) (mask ^ key_chars[0]);
        seed_chars[2] += (char) offset;

        int length = dataChars.length;
        char[] output = new char[length];

        for (int i = 0; i < length; i++) {
            int step = tempState + 41;
            stateIndex = step % 128;

            KeyMixer.scramble(key_chars, seed_chars, i);

            output[i] = (char) (int) (dataChars[i] ^ key_chars[(i + 3) % 4] ^ keyMask3 ^ sequence ^ charKey);
        }
        return new String(output);
    }

    /**
     * Exposes the identity-based hashCode inherited from Object, which ValueNode leaves in place.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
