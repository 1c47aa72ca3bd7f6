package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This abstract class represents any JsonValueSink object enabling it to track the object's implemented methods calls.
 * Also, it enables adding any JsonValueSink specified as 'next' which enables a chain of JsonValueSink objects.
 */
public abstract class Base<K, T> implements JsonValueSink<K, T> {
    // Counters whose parity selects the branch taken in the methods below.
    private static int sequence = 1;
    private static int lastSequence = 0;
    private static char[] xorKey = {};
    private static long xorSeed = -447667727072573624L;

    private JsonValueSink<K, T> noOp = new JsonValueSink() {
        @Override
        public final void setValue(JSONObject path, Object property, Object value) {
        }

        @Override
        public final void setField(JSONObject path, Object property, Object value) {
        }

        @Override
        public final void setEntry(JSONObject path, Object property, Object value) {
        }

        @Override
        public final void setEntry(JSONObject path, Object property, Object value, Object value2) {
        }

        @Override
        public final void setItem(JSONObject path, Object property, Object value) {
        }

        @Override
        public final void setItem(JSONObject path, Object property, Object value, Object value2) {
        }

        @Override
        public final void setProperty(JSONObject path, Object property, Object value) {
        }

        @Override
        public final void setProperty(JSONObject path, Object property, Object value, Object value2) {
        }
    };

    private JsonValueSink<K, T> next;

    public final void setNext(JsonValueSink<K, T> next) {
        sequence = (lastSequence + 75) % 128;
        boolean z = sequence % 2 == 0;
        this.next = next;
        if (z) {
            int i = 56 / 0;
        }
        lastSequence = (sequence + 61) % 128;
        int i = lastSequence % 2;
    }

    @Override
    public void setField(JSONObject path, K field, T entry) {
        lastSequence = (sequence + 63) % 128;
        int i = lastSequence % 2;
        JSONObject jSONObject = addMetadata(path, entry);
        logEntry(decodeString(13, '\u0000', 0).intern(), jSONObject);
        JsonValueSink<K, T> finder;
        if (next != null) {
            finder = next;
            sequence = (lastSequence + 83) % 128;
            int i2 = sequence % 2;
        } else {
            finder = noOp;
        }
        finder.setField(jSONObject, field, entry);
    }

    @Override
    public void setEntry(JSONObject path, K field, T value) {
        sequence = (lastSequence + 69) % 128;
        if (sequence % 2 == 0) {
            path = addMetadata(path, value);
            logEntry(decodeString(84, '\u0000', 125).intern(), path);
        } else {
            path = addMetadata(path, value);
            logEntry(decodeString(19, '\u0000', 13).intern(), path);
        }
        if (next == null) {
            noOp.setEntry(path, field, value);
            return;
        }
        lastSequence = (sequence + 33) % 128;
        if (lastSequence % 2 != 0) {
            ((Base) null).superHashCode();
        }
        next.setEntry(path, field, value);
    }

    @Override
    public final void setEntry(JSONObject path, K field, Object k, T value) {
        sequence = (lastSequence + 97) % 128;
        boolean z2 = sequence % 2 == 0;
        JSONObject addMetadata;
        JsonValueSink<K, T> finder;
        if (z2) {
            addMetadata = addMetadata(path, value);
            logEntry(decodeString(84, '\u5411', 104).intern(), addMetadata);
        } else {
            addMetadata = addMetadata(path, value);
            logEntry(decodeString(11, '\u5411', 32).intern(), addMetadata);
        }
        if (next == null) {
            finder = noOp;
        } else {
            lastSequence = (sequence + 107) % 128;
            if (lastSequence % 2 != 0) {
                ((Base) null).superHashCode();
            }
            finder = next;
        }
        finder.setEntry(addMetadata, field, k, value);
        sequence = (lastSequence + 37) % 128;
        if (sequence % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void setItem(JSONObject path, K index, T value) {
        sequence = (lastSequence + 73) % 128;
        boolean z = sequence % 2 == 0;
        JSONObject addMetadata;
        if (z) {
            addMetadata = addMetadata(path, value);
            logEntry(decodeString(1, '\u0000', 75).intern(), addMetadata);
        } else {
            addMetadata = addMetadata(path, value);
            logEntry(decodeString(9, '\u0000', 62).intern(), addMetadata);
        }
        if (next == null) {
            noOp.setItem(addMetadata, index, value);
            return;
        }
        sequence = (lastSequence + 47) % 128;
        int i = sequence % 2;
        next.setItem(addMetadata, index, value);
    }

    @Override
    public final void setItem(JSONObject path, K index, Object k, T value) {
        JSONObject addMetadata = addMetadata(path, value);
        logEntry(decodeString(10, '\ue361', 85).intern(), addMetadata);
        JsonValueSink<K, T> finder;
        if (next != null) {
            lastSequence = (sequence + 11) % 128;
            if (lastSequence % 2 != 0) {
                ((Base) null).superHashCode();
            }
            finder = next;
            lastSequence = (sequence + 85) % 128;
            int i = lastSequence % 2;
        } else {
            finder = noOp;
        }
        finder.setItem(addMetadata, index, k, value);
        lastSequence = (sequence + 125) % 128;
        int i2 = lastSequence % 2;
    }

    @Override
    public final void setProperty(JSONObject path, K index, T value) {
        sequence = (lastSequence + 79) % 128;
        int i = sequence % 2;
        path = addMetadata(path, value);
        logEntry(decodeString(13, '\u0000', 95).intern(), path);
        JsonValueSink<K, T> finder;
        if (next != null) {
            finder = next;
        } else {
            finder = noOp;
            lastSequence = (sequence + 83) % 128;
            int i2 = lastSequence % 2;
        }
        finder.setProperty(path, index, value);
    }

    @Override
    public final void setProperty(JSONObject path, K index, Object k, T value) {
        sequence = (lastSequence + 99) % 128;
        boolean z2 = sequence % 2 == 0;
        JSONObject addMetadata;
        if (z2) {
            addMetadata = addMetadata(path, value);
            logEntry(decodeString(50, '\u2226', 84).intern(), addMetadata);
        } else {
            addMetadata = addMetadata(path, value);
            logEntry(decodeString(19, '\u2226', 43).intern(), addMetadata);
        }
        (next != null ? next : noOp).setProperty(addMetadata, index, k, value);
        lastSequence = (sequence + 21) % 128;
        int i = lastSequence % 2;
    }

    @Override
    public final void setValue(JSONObject path, K property, T value) {
        lastSequence = (sequence + 23) % 128;
        int i = lastSequence % 2;
        JSONObject addMetadata = addMetadata(path, value);
        logEntry(decodeString(14, '\u5c32', 71).intern(), addMetadata);
        JsonValueSink<K, T> finder;
        if (next != null) {
            sequence = (lastSequence + 95) % 128;
            if (sequence % 2 == 0) {
                ((Base) null).superHashCode();
            }
            finder = next;
            sequence = (lastSequence + 15) % 128;
            int i3 = sequence % 2;
        } else {
            finder = noOp;
        }
        finder.setValue(addMetadata, property, value);
    }

    private void logEntry(String method, JSONObject path) {
        TraceLogger.debugWithPayload(decodeString(14, '\u638c', 108).intern(), getClass().getName() + decodeString(3, '\u0000', 122).intern() + method, path);
        lastSequence = (sequence + 119) % 128;
        int i = lastSequence % 2;
    }

    // Adds the entry's id and the current time to the object unless already present.
    private JSONObject addMetadata(JSONObject jSONObject, T t) {
        sequence = (lastSequence + 1) % 128;
        int i = sequence % 2;
        try {
            if (!jSONObject.has(JsonKeys.OBJECT_ID)) {
                sequence = (lastSequence + 39) % 128;
                if (sequence % 2 != 0) {
                    jSONObject.put(JsonKeys.OBJECT_ID, idOf(t));
                } else {
                    jSONObject.put(JsonKeys.OBJECT_ID, idOf(t));
                    int i2 = 90 / 0;
                }
                sequence = (lastSequence + 13) % 128;
                int i3 = sequence % 2;
            }
            if (jSONObject.has(JsonKeys.TIMESTAMP)) {
                return jSONObject;
            }
            lastSequence = (sequence + 9) % 128;
            if (lastSequence % 2 == 0) {
                jSONObject.put(JsonKeys.TIMESTAMP, DataUtils.getTimeMillis());
                return jSONObject;
            }
            jSONObject.put(JsonKeys.TIMESTAMP, DataUtils.getTimeMillis());
            int length = ((Object[]) null).length;
            return jSONObject;
        } catch (JSONException e) {
            TraceLogger.errorBasic(decodeString(14, '\u638c', 108).intern(), decodeString(25, '\uad48', 125).intern(), e);
            return jSONObject;
        }
    }

    // Decodes length chars of xorKey from offset, each XOR-ed with its index times xorSeed and with key.
    private static String decodeString(int length, char key, int offset) {
        lastSequence = (sequence + 11) % 128;
        int i = lastSequence % 2;
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            sequence = (lastSequence + 21) % 128;
            int i2 = sequence % 2;
            chars[index] = (char) (int) (xorKey[offset + index] ^ index * xorSeed ^ key);
        }
        String s = new String(chars);
        sequence = (lastSequence + 79) % 128;
        int i3 = sequence % 2;
        return s;
    }

    protected abstract String idOf(T entry);

    private int superHashCode() {
        return super.hashCode();
    }
}
