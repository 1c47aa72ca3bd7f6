/*
 * Reads the string at a JSONArray index and returns the pooled copy from StringPool.canonicalize.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class CanonicalStringReader implements JsonUtils.ItemReader {
    CanonicalStringReader() {
    }

    @Override
    public final Object readItem(JSONArray array, int index) {
        return StringPool.canonicalize(array.optString(index));
    }
}
