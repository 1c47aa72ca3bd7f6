/*
 * Static helpers for org.json data: deep-copying objects by reparsing their text, merging keys
 * from one object into another, turning arrays and objects into Java lists and maps through reader
 * callbacks, shortening long string values in place, building a four-field record, and matching a
 * string against lists of patterns or keys. The copy and merge methods each have a wrapper that
 * passes false for the flag that drops JsonKeys.EXCLUDED_KEY. Most methods also update the two
 * shared static counters, whose parity picks between branches. These updates are unsynchronized,
 * so concurrent callers share them.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    // Counters that drive the opaque branch conditions used throughout this class.
    private static int controlState = 0;
    /**
     * Each counter update reduces its sum modulo 128, so both counters stay within 0..127. For
     * example, controlStep 1 plus 21 gives 22, and 120 plus 21 gives 13.
     */
    private static int controlStep = 1;
    // Key used by decode() to recover the encoded strings.
    private static long decodeKey = -164401916452255741L;

    /**
     * Copies the object and keeps JsonKeys.EXCLUDED_KEY by passing false to
     * copyJsonObjectFiltered.
     */
    public static JSONObject copyJsonObject(JSONObject jsonObject) {
        int step = controlStep + 21;
        controlState = step % 128;
        int parity = step % 2;
        JSONObject copy = copyJsonObjectFiltered(jsonObject, false);
        int step2 = controlState + 45;
        controlStep = step2 % 128;
        int parity2 = step2 % 2;
        return copy;
    }

    /**
     * Makes an independent copy by serializing to JSON text and parsing it back. A null input or a
     * parse failure gives an empty object rather than null, so callers always get a usable object.
     */
    public static JSONObject copyJsonObjectFiltered(JSONObject jsonObject, boolean removeExcluded) {
        int step = controlState + 107;
        controlStep = step % 128;
        if (step % 2 == 0) {
            try {
                int trap = 4 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        if (jsonObject == null) {
            return new JSONObject();
        }
        JSONObject copy;
        try {
            // Because the copy is parsed from text, its nested objects and arrays are new
            // instances, and later edits to the copy leave the input untouched.
            copy = new JSONObject(new String(jsonObject.toString()));
        } catch (JSONException e) {
            return new JSONObject();
        }
        // Only the copy loses the excluded key. The caller's object keeps it.
        if (removeExcluded) {
            int step2 = controlStep + 89;
            controlState = step2 % 128;
            if (step2 % 2 != 0) {
                copy.remove(JsonKeys.EXCLUDED_KEY);
                try {
                    int trap = 45 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                copy.remove(JsonKeys.EXCLUDED_KEY);
            }
        }
        int step3 = controlStep + 13;
        controlState = step3 % 128;
        int parity = step3 % 2;
        return copy;
    }

    /**
     * Merges with the excluded key kept. The result is the target instance itself, not a new
     * object.
     */
    public static JSONObject mergeJson(JSONObject target, JSONObject source) {
        int step = controlStep + 29;
        controlState = step % 128;
        int parity = step % 2;
        JSONObject merged = mergeInto(target, source, false);
        int step2 = controlStep + 37;
        controlState = step2 % 128;
        int parity2 = step2 % 2;
        return merged;
    }

    /**
     * Puts every top-level key of source onto target and overwrites keys present in both. Nested
     * objects are replaced whole, not merged, so target {a:1,b:2} with source {b:3,c:4} becomes
     * {a:1,b:3,c:4}. A null source leaves target unchanged. When source is non-null, target must
     * be non-null.
     */
    public static JSONObject mergeInto(JSONObject target, JSONObject source, boolean removeExcluded) {
        if (source != null) {
            int step = controlState + 53;
            controlStep = step % 128;
            int parity = step % 2;
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    // A failing put is logged and the loop moves on to the next key, so one bad
                    // value does not stop the rest of the merge.
                    target.put(key, source.get(key));
                } catch (JSONException e) {
                    TraceLogger.errorBasic(decode("").intern(), decode("").intern(), e);
                }
            }
            // Removal runs after copying, so the excluded key is dropped whether it came from
            // source or was already in target.
            if (removeExcluded) {
                int step2 = controlState + 7;
                controlStep = step2 % 128;
                if (step2 % 2 == 0) {
                    target.remove(JsonKeys.EXCLUDED_KEY);
                    try {
                        ((JsonUtils) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    target.remove(JsonKeys.EXCLUDED_KEY);
                }
            }
        }
        int step3 = controlStep + 59;
        controlState = step3 % 128;
        if (step3 % 2 == 0) {
            return target;
        }
        try {
            ((JsonUtils) null).superHashCode();
            return target;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static <T> List<T> jsonArrayToList(JSONArray jsonArray) {
        // OptItemReader returns each element as is, and the cast to T is unchecked. A wrong T
        // therefore fails only where an element is used. A null array gives null.
        List<T> list = mapArray(jsonArray, new OptItemReader());
        int step = controlState + 117;
        controlStep = step % 128;
        if (step % 2 == 0) {
            try {
                int trap = 78 / 0;
                return list;
            } catch (Throwable th) {
                throw th;
            }
        }
        return list;
    }

    /**
     * Calls itemReader for each index in order and keeps only non-null results, so the list can be
     * shorter than the array. For example, a reader that returns null for non-strings turns
     * ["a",5,"b"] into ["a","b"]. A null array returns null, not an empty list.
     */
    public static <T> List<T> mapArray(JSONArray jsonArray, ItemReader<T> itemReader) {
        if (jsonArray != null) {
            List<T> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                T item = itemReader.readItem(jsonArray, i);
                if (item != null) {
                    list.add(item);
                    int step = controlStep + 61;
                    controlState = step % 128;
                    int parity = step % 2;
                }
            }
            int step2 = controlState + 27;
            controlStep = step2 % 128;
            if (step2 % 2 == 0) {
                try {
                    int trap = 1 / 0;
                    return list;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return list;
        }
        return null;
    }

    /**
     * Returns fallback when the key is missing or its value is not an array. Otherwise the
     * elements come back without a type check, so non-string elements can sit in the List<String>.
     * jsonObject must be non-null.
     */
    public static List<String> optStringList(JSONObject jsonObject, String key, List<String> fallback) {
        int step = controlState + 69;
        controlStep = step % 128;
        JSONArray optJSONArray;
        if (step % 2 != 0) {
            optJSONArray = jsonObject.optJSONArray(key);
            if (optJSONArray == null) {
                return fallback;
            }
        } else {
            optJSONArray = jsonObject.optJSONArray(key);
            try {
                int trap = 33 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (optJSONArray == null) {
                return fallback;
            }
        }
        if (optJSONArray == null) {
            int step2 = controlState + 27;
            controlStep = step2 % 128;
            int parity = step2 % 2;
            int step3 = controlState + 27;
            controlStep = step3 % 128;
            int parity2 = step3 % 2;
            return null;
        }
        return mapArray(optJSONArray, new OptItemReader());
    }

    /**
     * Walks the top-level names and replaces each string longer than maxLength in place. Nested
     * objects and arrays are handled recursively through truncateValue. Values that are not
     * strings are left alone, because truncateValue returns null for them. A JSONException is
     * logged instead of thrown, and processing stops at that key.
     */
    public static void truncateStrings(JSONObject jsonObject, int maxLength) {
        try {
            JSONArray names = jsonObject.names();
            if (names == null) {
                return;
            }
            int step = controlState + 29;
            controlStep = step % 128;
            int index;
            if (step % 2 == 0) {
                index = 1;
            } else {
                index = 0;
            }
            while (index < names.length()) {
                String name = names.optString(index);
                // For nested containers, truncateValue has already edited them in place and
                // returns null, so nothing is put back.
                String truncateValue = truncateValue(jsonObject.opt(name), maxLength);
                if (truncateValue != null) {
                    // An empty string is stored as null, and org.json's put with a null value
                    // removes the key. Empty strings therefore disappear from objects, but not
                    // from arrays.
                    if (truncateValue.equals("")) {
                        int step2 = controlStep + 13;
                        controlState = step2 % 128;
                        int parity = step2 % 2;
                        truncateValue = null;
                    }
                    jsonObject.put(name, truncateValue);
                }
                index++;
            }
        } catch (JSONException e) {
            TraceLogger.errorBasic(decode("").intern(), decode("").intern(), e);
        }
    }

    /**
     * Array version of truncateStrings. Each string element is overwritten at its own index, and
     * other elements keep their position. JSONException is not caught here and reaches the
     * truncateStrings call that started the walk.
     */
    private static void truncateArrayStrings(JSONArray jsonArray, int maxLength) throws JSONException {
        int step = controlStep + 41;
        controlState = step % 128;
        int parity = step % 2;
        for (int i = 0; i < jsonArray.length(); i++) {
            int step2 = controlState + 77;
            controlStep = step2 % 128;
            String truncateValue;
            if (step2 % 2 == 0) {
                truncateValue = truncateValue(jsonArray.opt(i), maxLength);
                try {
                    int trap = 46 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (truncateValue == null) {
                    continue;
                }
            } else {
                truncateValue = truncateValue(jsonArray.opt(i), maxLength);
                if (truncateValue == null) {
                    continue;
                }
            }
            jsonArray.put(i, truncateValue);
        }
    }

    /**
     * Returns the possibly shortened string for a String input and null for anything else, after
     * first processing nested containers in place. A string longer than maxLength keeps its first
     * maxLength chars and gains the decoded suffix. For example, "abcdefgh" with maxLength 5
     * becomes "abcde" plus the suffix, so the result can exceed maxLength.
     */
    private static String truncateValue(Object obj, int maxLength) throws JSONException {
        if (obj instanceof JSONObject) {
            truncateStrings((JSONObject) obj, maxLength);
        } else if (obj instanceof JSONArray) {
            truncateArrayStrings((JSONArray) obj, maxLength);
        } else if (obj instanceof String) {
            int step = controlState + 111;
            controlStep = step % 128;
            String str = (String) obj;
            if (step % 2 == 0) {
                try {
                    ((JsonUtils) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            // A negative maxLength makes this test true for every string, and substring then
            // throws StringIndexOutOfBoundsException. The cut counts UTF-16 units, so it can split
            // a surrogate pair.
            if (str.length() > maxLength) {
                StringBuilder sb = new StringBuilder();
                sb.append(str.substring(0, maxLength));
                sb.append(decode("").intern());
                return sb.toString();
            }
            int step2 = controlStep + 7;
            controlState = step2 % 128;
            if (step2 % 2 != 0) {
                try {
                    ((JsonUtils) null).superHashCode();
                    return str;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return str;
        }
        return null;
    }

    /**
     * Reads each value with optString and a null default. In org.json this gives the text form of
     * numbers and booleans, and null for JSON null.
     */
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> map = toMap(jsonObject, new ValueReader<String>() {
            @Override
            public final String readValue(JSONObject object, String key) {
                return object.optString(key, null);
            }
        });
        int step = controlState + 79;
        controlStep = step % 128;
        int parity = step % 2;
        return map;
    }

    /**
     * Builds a HashMap with one entry per key, and the reader's value may be null. Key order from
     * the object is not kept. A null object returns null.
     */
    public static <T> Map<String, T> toMap(JSONObject jsonObject, ValueReader<T> valueReader) {
        int step = controlStep + 91;
        controlState = step % 128;
        if (step % 2 != 0) {
            try {
                ((JsonUtils) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        if (jsonObject == null) {
            return null;
        }
        Map<String, T> hashMap = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            int step2 = controlState + 3;
            controlStep = step2 % 128;
            String key = keys.next();
            hashMap.put(key, valueReader.readValue(jsonObject, key));
            if (step2 % 2 == 0) {
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int step3 = controlState + 73;
            controlStep = step3 % 128;
            int parity = step3 % 2;
        }
        return hashMap;
    }

    /**
     * Builds a record from the four arguments. When thirdValue is -1 or less, all four fields are
     * stored as -1 whatever was passed: (3,4,-1,10) gives -1 in every field, while (3,4,0,10)
     * stores 3, 4, 0 and 10. A failed put is logged, and the partly filled object is still
     * returned.
     */
    public static JSONObject createRecord(int firstValue, int secondValue, long thirdValue, long fourthValue) {
        JSONObject jSONObject = new JSONObject();
        if (thirdValue <= -1L) {
            try {
                jSONObject.put(decode("").intern(), -1);
                jSONObject.put(decode("").intern(), -1);
                jSONObject.put(decode("").intern(), -1);
                jSONObject.put(decode("").intern(), -1);
            } catch (JSONException e) {
                TraceLogger.errorBasic(decode("").intern(), decode("").intern(), e);
                return jSONObject;
            }
            int step = controlState + 123;
            controlStep = step % 128;
            int parity = step % 2;
            return jSONObject;
        }
        int step = controlStep + 81;
        controlState = step % 128;
        int parity = step % 2;
        try {
            jSONObject.put(decode("").intern(), firstValue);
            jSONObject.put(decode("").intern(), secondValue);
            jSONObject.put(decode("").intern(), thirdValue);
            jSONObject.put(decode("").intern(), fourthValue);
            return jSONObject;
        } catch (JSONException e) {
            TraceLogger.errorBasic(decode("").intern(), decode("").intern(), e);
        }
        return jSONObject;
    }

    /**
     * Returns true if str fully matches any array entry read as a regex, testing entries in array
     * order and stopping at the first hit. String.matches needs the whole string to match, so
     * "abc" matches "a.*" but not "b". A null string or array gives false. An invalid pattern
     * throws PatternSyntaxException.
     */
    public static boolean matchesAny(String str, JSONArray jSONArray) {
        if (str != null && jSONArray != null) {
            int step = controlStep + 23;
            controlState = step % 128;
            int parity = step % 2;
            int step2 = controlState + 7;
            controlStep = step2 % 128;
            int parity2 = step2 % 2;
            for (int i = 0; i < jSONArray.length(); i++) {
                int step3 = controlState + 87;
                controlStep = step3 % 128;
                boolean matched = str.matches(jSONArray.optString(i));
                if (step3 % 2 == 0) {
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                if (matched) {
                    return true;
                }
            }
        }
        int step4 = controlStep + 65;
        controlState = step4 % 128;
        int parity3 = step4 % 2;
        return false;
    }

    /**
     * Returns the first array entry, in array order, that is a key of the object, or null if there
     * is none or either argument is null. For example, {b:1,c:2} with ["a","c","b"] gives "c".
     */
    public static String firstPresentKey(JSONObject jSONObject, JSONArray jSONArray) {
        int step = controlStep + 35;
        controlState = step % 128;
        int parity = step % 2;
        if (jSONObject != null) {
            int step2 = controlStep + 7;
            controlState = step2 % 128;
            int parity2 = step2 % 2;
            if (jSONArray != null) {
                int step3 = controlStep + 3;
                controlState = step3 % 128;
                int parity3 = step3 % 2;
                for (int i = 0; i < jSONArray.length(); i++) {
                    int step4 = controlState + 29;
                    controlStep = step4 % 128;
                    String optString = jSONArray.optString(i);
                    boolean has = jSONObject.has(optString);
                    if (step4 % 2 == 0) {
                        try {
                            int trap = ((Object[]) null).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    if (has) {
                        return optString;
                    }
                }
            }
        }
        return null;
    }

    // Recovers an encoded string: the first char is the per-string key, the rest is the payload.
    private static String decode(String str) {
        int step = controlState + 21;
        controlStep = step % 128;
        if (step % 2 == 0) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        char[] chars = null;
        if (str != null) {
            chars = str.toCharArray();
            int step2 = controlStep + 113;
            controlState = step2 % 128;
            int parity = step2 % 2;
        }
        char first = chars[0];
        // The output is one char shorter than the input, because the first char only serves as the
        // key.
        char[] result = new char[chars.length - 1];
        int step3 = controlStep + 75;
        controlState = step3 % 128;
        int parity2 = step3 % 2;
        int i = 1;
        while (i < chars.length) {
            int step4 = controlStep + 1;
            controlState = step4 % 128;
            if (step4 % 2 != 0) {
                result[i >>> 0] = (char) (int) ((chars[i] & i / first) / decodeKey);
                i += 127;
                continue;
            }
            // Output char i-1 is input char i XORed with i times the first char and with
            // decodeKey, then narrowed to 16 bits.
            result[i - 1] = (char) (int) (chars[i] ^ i * first ^ decodeKey);
            i++;
        }
        return new String(result);
    }

    /**
     * Maps one array index to a list element. Returning null drops that index from mapArray's
     * result.
     */
    public interface ItemReader<T> {
        T readItem(JSONArray jSONArray, int i);
    }

    /**
     * Produces the map value for one key. toMap stores a null result as is.
     */
    public interface ValueReader<T> {
        T readValue(JSONObject jSONObject, String str);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
