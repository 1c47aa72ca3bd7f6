/*
 * Holds a named handler built from JSON: a list of parameter names plus a function body that
 * ExpressionParser compiles from tokenized text. dispatch binds call arguments to those names in a
 * fresh scope and runs the compiled handler with the host. Strings for JSON keys and log messages
 * come from decodeString, which decrypts pairs of ints with BlowfishCipher.
 */
package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Trigger {
    private static int flowCounter = 1;
    private static int flowState;
    private static int[] cipherKey = {};
    private Statement handler;
    private String[] keys;
    private String name;

    public final String getName() {
        int i = flowState + 95;
        flowCounter = i % 128;
        String str = this.name;
        int i3 = flowState + 87;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            // integrity trap: always throws NullPointerException
            ((Trigger) null).hashCode();
            return str;
        }
        return str;
    }

    public Trigger(String id, String name, JSONObject data) {
        this.name = StringPool.canonicalize(name);
        // Parameter names are read as a JSON array, and each entry is canonicalized through
        // StringPool before being copied into keys.
        List<String> keyList = JsonUtils.mapArray(data.optJSONArray(decodeString(new int[0], 4).intern()), new CanonicalStringReader());
        this.keys = new String[keyList.size()];
        keyList.toArray(this.keys);
        // Any failure while tokenizing or parsing is logged and swallowed, leaving handler null;
        // dispatch then logs instead of running.
        try {
            this.handler = new ExpressionParser(id, name).parseFunction(Tokenizer.tokenize(id, name, data.optString(decodeString(new int[0], 4).intern())));
        } catch (Throwable t) {
            TraceLogger.errorBasic(id, decodeString(new int[0], 21).intern() + this.name, t);
        }
    }

    public final Variant dispatch(VariableScope parentScope, AdsDispatcher host, List<Object> arguments) {
        // The new scope is built from the bound parameters and parentScope's root rather than from
        // parentScope itself.
        VariableScope scope = new VariableScope(buildParams(host, arguments, Arrays.asList(this.keys)), parentScope.getRoot());
        if ((this.handler != null ? '\r' : 7) != 7) {
            int i = flowState + 13;
            flowCounter = i % 128;
            return this.handler.handle(scope, host);
        }
        TraceLogger.errorBasic(host.getLogTag(), decodeString(new int[0], 7).intern() + this.name + decodeString(new int[0], 14).intern(), null);
        int i2 = flowCounter + 77;
        flowState = i2 % 128;
        return null;
    }

    private Map<String, Object> buildParams(AdsDispatcher host, List<Object> values, List<String> paramNames) {
        int i = flowCounter + 29;
        flowState = i % 128;
        // Arguments bind by position only when the counts match: names ["a","b"] with values [1,
        // 2] give {a=1, b=2}, while three values log both counts and return null. A repeated name
        // keeps the later value, because HashMap.put overwrites.
        if (values.size() == paramNames.size()) {
            Map<String, Object> params = new HashMap<>();
            int i2 = 0;
            while ((i2 < values.size() ? ',' : '<') == ',') {
                int i3 = flowState + 9;
                flowCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    params.put(paramNames.get(i2), values.get(i2));
                    i2++;
                } else {
                    params.put(paramNames.get(i2), values.get(i2));
                    i2 += 46;
                }
                int i4 = flowState + 47;
                flowCounter = i4 % 128;
            }
            int i5 = flowCounter + 109;
            flowState = i5 % 128;
            return params;
        }
        TraceLogger.errorBasic(host.getLogTag(), this.name + decodeString(new int[0], 17).intern() + paramNames.size() + decodeString(new int[0], 24).intern() + values.size(), null);
        return null;
    }

    private static String decodeString(int[] encoded, int length) {
        // Each pair of ints becomes one four-char block: the high and low 16 bits of encoded[i2],
        // then those of encoded[i2 + 1]. The key is a clone of cipherKey, so whatever processBlock
        // does to its key array never reaches the static field, and only the first length chars
        // are returned.
        char[] block = new char[4];
        char[] result = new char[(encoded.length << 1)];
        int[] key = (int[]) cipherKey.clone();
        int i2 = 0;
        while ((i2 < encoded.length ? 22 : 73) == 22) {
            int i3 = flowCounter + 71;
            flowState = i3 % 128;
            block[0] = (char) (encoded[i2] >> 16);
            block[1] = (char) encoded[i2];
            block[2] = (char) (encoded[i2 + 1] >> 16);
            block[3] = (char) encoded[i2 + 1];
            BlowfishCipher.processBlock(block, key, false);
            result[i2 << 1] = block[0];
            result[(i2 << 1) + 1] = block[1];
            result[(i2 << 1) + 2] = block[2];
            result[(i2 << 1) + 3] = block[3];
            i2 += 2;
            int i5 = flowCounter + 65;
            flowState = i5 % 128;
        }
        return new String(result, 0, length);
    }
}
