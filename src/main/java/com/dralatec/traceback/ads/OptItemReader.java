/*
 * Item reader that returns each JSON array element unchanged, with no type conversion.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class OptItemReader implements JsonUtils.ItemReader {
    @Override
    public final Object readItem(JSONArray jSONArray, int i) {
        return jSONArray.opt(i);
    }
}
