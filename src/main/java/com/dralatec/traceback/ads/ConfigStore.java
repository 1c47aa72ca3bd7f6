/*
 * Keeps one settings JSON object filled by a ContentLoader and exposes typed getters that fall
 * back to built-in defaults when a key is missing or has the wrong type. Every key and default
 * string is produced by decodeString from the shared char table and key set in the static
 * initializer. load replaces settings wholesale and never merges. Getters read settings at call
 * time, so before load runs they return only defaults.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigStore {
    /**
     * Shared by every decodeString call and written only once, in the static initializer.
     */
    private static char[] encodedChars;
    private static long decodeKey;
    /**
     * Arrays.asList gives a fixed-size list, so adding to this default throws
     * UnsupportedOperationException.
     */
    private final List<String> primaryKeys = Arrays.asList(new String[]{decodeString(20, 0, '\0').intern(),
            decodeString(15, 20, '\0').intern(), ""});
    private final List<String> fallbackItems = new ArrayList<>();
    /**
     * Returned as the same instance each time the key is absent, so a caller's edits to it
     * persist.
     */
    private final JSONArray defaultArray = new JSONArray(Arrays.asList(new String[]{decodeString(80, 35, '\0').intern(),
            decodeString(35, 115, '\ua2fd').intern(), decodeString(33, 150, '\0').intern(),
            decodeString(37, 183, '\0').intern(), decodeString(44, 220, '\0').intern(),
            decodeString(50, 264, '\u7185').intern()}));
    /**
     * Holds one decoded string and is returned by getEntryArray when that key is absent or not an
     * array.
     */
    private final JSONArray emptyArray = new JSONArray(Arrays.asList(new String[]{decodeString(41, 314, '\ubd42').intern()}));
    private JSONObject settings;

    static {
        try {
            char[] chars = new char[3564];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 3564);
            encodedChars = chars;
            decodeKey = -647787296983139049L;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only satisfies flow analysis.
            throw rethrow(thrown);
        }
    }

    public ConfigStore() {
        // Decoded and interned up front; the results are not kept here.
        decodeString(3152, 355, '\0').intern();
        decodeString(3, 3507, '\ue984').intern();
        decodeString(4, 3510, '\ud033').intern();
        decodeString(3, 3514, '\0').intern();
        decodeString(4, 3517, '\0').intern();
        decodeString(3, 3521, '\0').intern();
        decodeString(3, 3524, '\0').intern();
        decodeString(3, 3527, '\0').intern();
        decodeString(4, 3530, '\0').intern();
        decodeString(6, 3534, '\0').intern();
        decodeString(4, 3540, '\0').intern();
        // Starts empty so each getter yields its default until load succeeds.
        settings = new JSONObject();
    }

    final void load(final ContentLoader query) {
        String result = query.load(new ScriptSources.IntArrayDecodedString(decodeString(9, 3544, '\u4124').intern(),
                decodeString(3, 3553, '\u8238').intern()), new StringConsumer() {
            @Override
            public final void accept(String loaded) {
                // Null or empty text is ignored, and unparseable JSON keeps the previous settings.
                if (!TextUtils.isEmpty(loaded)) {
                    try {
                        settings = new JSONObject(loaded);
                    } catch (JSONException exception) {}
                }
            }
        });
        // This runs after query.load returns, so a non-empty parseable return value replaces
        // anything the callback set during that call.
        if (!TextUtils.isEmpty(result)) {
            try {
                settings = new JSONObject(result);
            } catch (JSONException e) {}
        }
    }

    final List<String> getPrimaryList() {
        return JsonUtils.optStringList(settings, decodeString(3, 3507, '\ue984').intern(), primaryKeys);
    }

    final int getLimit() {
        // optInt also coerces numeric strings: "12" gives 12, while "abc" or a missing key gives
        // 7.
        return settings.optInt(decodeString(4, 3510, '\ud033').intern(), 7);
    }

    final List<String> getFallbackList() {
        return JsonUtils.optStringList(settings, decodeString(3, 3514, '\0').intern(), fallbackItems);
    }

    final int getCount() {
        return settings.optInt(decodeString(4, 3517, '\0').intern(), 2);
    }

    public final List<String> getTagList() {
        return JsonUtils.optStringList(settings, decodeString(3, 3521, '\0').intern(), new ArrayList<String>());
    }

    public final List<String> getLabelList() {
        return JsonUtils.optStringList(settings, decodeString(3, 3524, '\0').intern(), new ArrayList<String>());
    }

    public final JSONArray getItemArray() {
        JSONArray array = settings.optJSONArray(decodeString(3, 3527, '\0').intern());
        // optJSONArray yields null both for a missing key and for a non-array value.
        return array != null ? array : defaultArray;
    }

    public final JSONArray getEntryArray() {
        JSONArray array = settings.optJSONArray(decodeString(4, 3530, '\0').intern());
        return array != null ? array : emptyArray;
    }

    public final JSONObject getSubObject() {
        JSONObject object = settings.optJSONObject(decodeString(6, 3534, '\0').intern());
        if (object == null) {
            // A fresh object is made on each call and never stored, so edits to it are lost.
            object = new JSONObject();
        }
        return object;
    }

    final int getTimeout() {
        return settings.optInt(decodeString(4, 3540, '\0').intern(), 500);
    }

    final int getDelay() {
        return settings.optInt(decodeString(4, 3556, '\u0a37').intern(), 10000);
    }

    public final JSONObject getSettings() {
        // isNull is true for a missing key or JSON null. A present value that is not an object
        // makes optJSONObject return null, and that null is returned.
        if (!settings.isNull(decodeString(4, 3560, '\u5609').intern()))
            return settings.optJSONObject(decodeString(4, 3560, '\u5609').intern());
        else
            return parseDefaults();
    }

    /**
     * Parses the long decoded string on every call and returns an empty object if it is not valid
     * JSON.
     */
    private static JSONObject parseDefaults() {
        JSONObject object;
        try {
            String jsonString = decodeString(3152, 355, '\0').intern();
            object = new JSONObject(jsonString);
        } catch (JSONException exception) {
            return new JSONObject();
        }
        return object;
    }

    // Reads length chars from the encoded table at offset, unmasking each with the key and mask.
    private static String decodeString(int length, int offset, char mask) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // The key term is 0 at index 0, so with mask '\0' the first char is the table char
            // unchanged. The cast keeps the low 16 bits. offset + length must not exceed 3564: the
            // last use, 3560 + 4, fills the table exactly.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
        }
        return new String(chars);
    }

    /**
     * T is inferred unchecked, so a checked Throwable escapes without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
