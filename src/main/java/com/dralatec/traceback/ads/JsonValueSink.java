/*
 * Writes a value of type V into a JSONObject under a key of type T; some overloads also take a
 * namespace plus a separate key.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public interface JsonValueSink<T, V> {
    void setValue(JSONObject obj, T fieldName, V value);
    void setField(JSONObject obj, T fieldName, V value);
    void setEntry(JSONObject obj, T key, V value);
    void setEntry(JSONObject obj, T namespace, Object key, V value);
    void setItem(JSONObject obj, T key, V value);
    void setItem(JSONObject obj, T namespace, Object key, V value);
    void setProperty(JSONObject obj, T key, V value);
    void setProperty(JSONObject obj, T namespace, Object key, V value);
}
