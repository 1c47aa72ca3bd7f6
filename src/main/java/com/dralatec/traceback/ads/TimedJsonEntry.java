/*
 * Holds a JSON text with a timestamp and a Tag made of an integer type and a name; none of these
 * can be changed after construction, since there are no setters. getJsonObject parses the text on
 * each call, returning an empty object when the text is null or empty.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

final public class TimedJsonEntry {
    private String json;

    public final String getJson() {
        return json;
    }

    /**
     * Each call returns a new object, so changes to one do not affect the stored text; malformed
     * text throws JSONException.
     */
    public final JSONObject getJsonObject() throws JSONException {
        if (!TextUtils.isEmpty(json)) {
            return new JSONObject(json);
        } else {
            return new JSONObject();
        }
    }

    private long timestamp;

    public final long getTimestamp() {
        return timestamp;
    }

    public final static class Tag {
        private int type;

        public final int getType() {
            return type;
        }

        private String name;

        public final String getName() {
            return name;
        }

        public Tag(int type, String name) {
            this.type = type;
            this.name = name;
        }

    }

    private Tag meta;

    public final Tag getMeta() {
        return meta;
    }

    public TimedJsonEntry(String json, int metaType, String metaName, long timestamp) {
        this.json = json;
        this.timestamp = timestamp;
        this.meta = new Tag(metaType, metaName);
    }
}
