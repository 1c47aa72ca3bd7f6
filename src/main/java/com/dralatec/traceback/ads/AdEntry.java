/*
 * Turns one JSON object into a read-only model of a named ad entry with a description, an enabled
 * flag, tags, AdEvent2 events, keyed AdEntry2 sub-entries and keyed Trigger objects. Each JSON key
 * the constructor reads comes from the private decoder and is interned before lookup. The getters
 * hand back what the constructor stored. Like the decoder, they rewrite the two static counters
 * that all instances share.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdEntry {
    /**
     * These are static and shared by every instance. Each getter and the decoder overwrite them,
     * and the parity of the new value picks the branch a getter takes.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * This seed goes to StringDecoder.decode and is used again as the per-position mask in the
     * decoder's XOR loop.
     */
    private static long cipherKey = -7635970467502334424L;
    private String name;
    private String description;
    private boolean enabled;
    private List<String> tags;
    private List<AdEvent2> events;
    private Map<String, AdEntry2> entries;
    private Map<String, Trigger> triggers;

    /**
     * The entry's name comes from the name argument, not from JSON. The namespace is not stored on
     * the entry. It is only passed on to each Trigger.
     */
    public AdEntry(final String namespace, String name, JSONObject jsonAdEntry) {
        this.name = StringPool.canonicalize(name);
        // When a key is absent, optString gives an empty string and optBoolean gives false, so a
        // sparse object still builds.
        this.description = StringPool.canonicalize(jsonAdEntry.optString(decodeString("").intern()));
        this.enabled = jsonAdEntry.optBoolean(decodeString("").intern());

        List<String> tags = JsonUtils.mapArray(jsonAdEntry.optJSONArray(decodeString("").intern()),
                new JsonUtils.ItemReader() {
                    @Override
                    public Object readItem(JSONArray array, int i) {
                        return StringPool.canonicalize(array.optString(i));
                    }
                });
        // A null result from JsonUtils is replaced by an empty collection here and for events,
        // entries and triggers. After construction, none of those four fields is null.
        this.tags = tags != null ? tags : new ArrayList<String>();

        List<AdEvent2> events = JsonUtils.mapArray(
                jsonAdEntry.optJSONArray(decodeString("").intern()),
                new JsonUtils.ItemReader() {
                    @Override
                    public Object readItem(JSONArray array, int i) {
                        return new AdEvent2(array.optJSONObject(i));
                    }
                });
        this.events = events != null ? events : new ArrayList<AdEvent2>();

        Map<String, AdEntry2> entries = JsonUtils.toMap(
                jsonAdEntry.optJSONObject(decodeString("").intern()),
                new JsonUtils.ValueReader() {
                    @Override
                    public Object readValue(JSONObject object, String name) {
                        return new AdEntry2(object.optJSONObject(name));
                    }
                });
        this.entries = entries != null ? entries : new HashMap<String, AdEntry2>();

        Map<String, Trigger> triggers = JsonUtils.toMap(
                jsonAdEntry.optJSONObject(decodeString("").intern()),
                new JsonUtils.ValueReader() {
                    @Override
                    public Object readValue(JSONObject object, String name) {
                        // Each trigger gets its map key as its name, along with the constructor's
                        // namespace.
                        return new Trigger(namespace, name, object.optJSONObject(name));
                    }
                });
        this.triggers = triggers != null ? triggers : new HashMap<String, Trigger>();
    }

    /**
     * The name of this ad entry.
     */
    public String getName() {
        counterA = (counterB + 17) % 128;
        if ((counterA % 2 != 0 ? 8 : 1) != 1) {
            throw null;
        }
        String str = this.name;
        counterA = (counterB + 63) % 128;
        if ((counterA % 2 != 0 ? 52 : 71) == 71) {
            return str;
        }
        throw null;
    }

    /**
     * The description of this ad entry.
     */
    public String getDescription() {
        counterB = (counterA + 23) % 128;
        int i = counterB % 2;
        String str = this.description;
        if ((i == 0 ? '.' : 19) != 19) {
            i = 21 / 0;
        }
        counterB = (counterA + 31) % 128;
        if ((counterB % 2 != 0 ? '\f' : '&') == '\f') {
            return str;
        }
        throw null;
    }

    /**
     * Whether this ad entry is enabled.
     */
    public boolean isEnabled() {
        counterB = (counterA + 91) % 128;
        boolean z = this.enabled;
        if ((counterB % 2 == 0 ? '\\' : 'W') != 'W') {
            throw null;
        }
        counterB = (counterA + 43) % 128;
        return z;
    }

    /**
     * The list of tags of this ad entry.
     */
    public List<String> getTags() {
        counterA = (counterB + 41) % 128;
        int i = counterA % 2;
        // This is the entry's own list, not a copy, so changes made through it show up in the
        // entry.
        List<String> list = this.tags;
        counterB = (counterA + 65) % 128;
        if ((counterB % 2 == 0 ? '\f' : '\r') != '\f') {
            return list;
        }
        throw null;
    }

    /**
     * Mapping of unique keys to triggers.
     */
    public Map<String, Trigger> getTriggers() {
        counterA = (counterB + 95) % 128;
        if ((counterA % 2 != 0 ? 'H' : 'X') == 'H') {
            throw null;
        }
        Map<String, Trigger> map = this.triggers;
        counterA = (counterB + 19) % 128;
        return map;
    }

    /**
     * The list of events of this ad entry.
     */
    public List<AdEvent2> getEvents() {
        counterB = (counterA + 1) % 128;
        List<AdEvent2> list = this.events;
        if ((counterB % 2 != 0 ? '\r' : 'a') != '\r') {
            int i = 72 / 0;
        }
        counterA = (counterB + 61) % 128;
        return list;
    }

    /**
     * Mapping of entry keys (strings) to actual entries.
     */
    public Map<String, AdEntry2> getEntries() {
        counterA = (counterB + 105) % 128;
        counterA = (counterB + 45) % 128;
        return this.entries;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String str) {
        char[] chars = null;
        if (str != null) {
            counterA = (counterB + 11) % 128;
            chars = str.toCharArray();
            if (counterA % 2 != 0) {
                throw null;
            }
        }
        // After StringDecoder.decode, the first four chars act as a repeating key prefix. They are
        // dropped from the result, which is chars.length - 4 long.
        chars = StringDecoder.decode(AdEntry.cipherKey, chars);
        int i = 4;
        while (i < chars.length) {
            // Each char from index 4 on is XORed with prefix char i % 4 and with (i - 4) *
            // cipherKey, then narrowed to 16 bits. For example, at i = 6 that is chars[2] and 2 *
            // cipherKey.
            chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * AdEntry.cipherKey);
            i++;
            counterA = (counterB + 3) % 128;
        }
        return new String(chars, 4, chars.length - 4);
    }
}
