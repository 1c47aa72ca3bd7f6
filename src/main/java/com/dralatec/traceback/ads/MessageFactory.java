/*
 * Converts a JSON event into NotificationData using the lookup tables from TraceSettings.
 * buildNotification may narrow the event to the configured names, then flattens it into parallel
 * key and value lists. It maps the keys through settings and the values through extras, and fills
 * name, value, subject and timestamp. Name and subject are replaced by alternatives from limits
 * and extras when those hold a non-empty string. keyLong must be set by initKey before
 * decodeString runs, which the static block does first.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageFactory {
    private ArrayList<String> names;
    private KeyMode source;
    private JSONObject settings;
    private JSONObject limits;
    private JSONObject extras;

    private static int seq2 = 1;
    private static int seq;

    private static final String nameKey;
    private static final String valueKey;
    private static final String timeKey;

    static {
        initKey();
        nameKey = JsonKeys.NAME;
        valueKey = JsonKeys.TYPE;
        timeKey = JsonKeys.TIMESTAMP;

        int i = seq2 + 121;
        seq = i % 128;
        if (i % 2 != 0) {
            int unused = 59 / 0;
        }
    }

    /**
     * None of the five parser values is checked for null. A null source, names, settings, limits
     * or extras fails later inside buildNotification.
     */
    public MessageFactory(TraceSettings parser) {
        this.names = parser.getNames();
        this.source = parser.getSource();
        this.settings = parser.getSettings();
        this.limits = parser.getLimits();
        this.extras = parser.getExtras();
    }

    public NotificationData buildNotification(org.json.JSONObject eventData) {
        NotificationData data = new NotificationData();
        ArrayList<String> keys = new ArrayList<String>();
        ArrayList<String> values = new ArrayList<String>();

        org.json.JSONObject localEventData;
        // In FILTERED mode only the configured names are kept from the event; otherwise every field
        // is flattened.
        switch (this.source) {
            // Switching on a null source throws NullPointerException before any work is done.
            case FILTERED:
                localEventData = pickNames(eventData);
                break;
            default:
                localEventData = eventData;
                break;
        }
        // Passing null as the prefix keeps top-level keys unprefixed.
        collectPairs(localEventData, null, keys, values);

        // Keys are resolved through settings and values through extras. resolveValues keeps order
        // and size, so the two lists stay aligned.
        data.source = new EventSource(resolveValues(keys, this.settings), resolveValues(values, this.extras));

        // We allow the name to get its alternative, if it's possible.
        String name = eventData.optString(nameKey);
        org.json.JSONObject limitsJson = this.limits;
        // optString gives "" for a missing key, so the replacement is skipped. isNull also rejects
        // a key explicitly set to JSON null. Example: name "click" with limits {"click":"tap"}
        // becomes "tap".
        String converted = limitsJson.optString(name);
        if (!TextUtils.isEmpty(converted)) {
            int i1 = seq2 + 45;
            seq = i1 % 128;
            if (!(limitsJson.isNull(name))) {
                name = converted;
            }
        }
        data.name = name;

        data.value = eventData.optString(valueKey);

        // The subject is read under a decoded key and swapped through extras with the same rules
        // used for the name.
        String subject = eventData.optString(decodeString("\ub6e1\uae45\u7569\u3c04\uc32b").intern());
        org.json.JSONObject extrasJson = this.extras;
        String converted2 = extrasJson.optString(subject);
        if (!TextUtils.isEmpty(converted2)) {
            int i1 = seq + 111;
            seq2 = i1 % 128;
            if (!(extrasJson.isNull(subject))) {
                subject = converted2;
            }
        }
        data.subject = subject;
        // optLong returns 0 when the timestamp is missing or cannot be read as a number.
        data.timestamp = eventData.optLong(timeKey);

        return data;
    }

    /**
     * putOpt skips null values, so configured names missing from the event are left out rather
     * than stored as null.
     */
    private org.json.JSONObject pickNames(final org.json.JSONObject eventData) {
        org.json.JSONObject ret = new org.json.JSONObject();

        for (String name : names) {
            int i = seq2 + 87;
            seq = i % 128;
            try {
                // A name whose put fails is skipped and the loop continues with the next one.
                ret.putOpt(name, eventData.opt(name));
            } catch (JSONException e) {
                // Ignored
                continue;
            }
            int i2 = seq2 + 67;
            seq = i2 % 128;
        }

        return ret;
    }

    /**
     * Recurses into nested objects, passing only the immediate parent key as the prefix. For
     * {"a":{"b":{"c":1}}} the innermost call yields the key "b" + separator + "c", and "a" is not
     * included.
     */
    private void collectPairs(final org.json.JSONObject event,
                              final String current, final ArrayList<String> keys,
                              final ArrayList<String> values) {
        int i = seq + 67;
        seq2 = i % 128;
        Iterator<String> iterator = event.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (event.opt(key) instanceof org.json.JSONObject) {
                int i2 = seq2 + 11;
                seq = i2 % 128;
                collectPairs(event.optJSONObject(key), key, keys, values);
                if (i2 % 2 != 0) {
                    Object[] nothing = null;
                    int length = nothing.length;
                }
                continue;
            }
            // Arrays and scalars are stored as their string form, and JSON null becomes "null".
            String valueS = String.valueOf(event.opt(key));

            if (!TextUtils.isEmpty(current)) {
                key = current + decodeString("\u1b23\u03c7").intern() + key;
                int i2 = seq + 73;
                seq2 = i2 % 128;
            }

            // Key and value are added together, so the same index in both lists always refers to
            // one pair.
            keys.add(key);
            values.add(valueS);
        }
    }

    /**
     * Replaces each entry with the table's string when the table maps it to a non-null value, and
     * otherwise keeps it. Example: settings {"price":"amount"} turns ["price","id"] into
     * ["amount","id"]. Empty or null entries are copied unchanged.
     */
    private static ArrayList<String> resolveValues(
            final ArrayList<String> names, final org.json.JSONObject table) {
        ArrayList<String> result = new ArrayList<String>();
        for (String name : names) {
            int i = seq2 + 57;
            seq = i % 128;
            boolean empty = TextUtils.isEmpty(name);
            if (i % 2 != 0) {
                int unused = 74 / 0;
            }
            if (!empty && !(table.isNull(name))) {
                result.add(table.optString(name));
                int i1 = seq + 103;
                seq2 = i1 % 128;
                continue;
            }

            result.add(name);
        }

        int i = seq + 111;
        seq2 = i % 128;
        if (i % 2 == 0) {
            int unused = 45 / 0;
        }
        return result;
    }

    /**
     * The first input char is the per-string key, and the result is one char shorter than the
     * input. A null or empty input throws on reading chars[0].
     */
    private static String decodeString(final String code) {
        char[] chars = null;
        if (code != null) {
            int i = seq2 + 103;
            seq = i % 128;
            chars = code.toCharArray();
        }
        char key = chars[0];

        char[] result = new char[chars.length - 1];

        int i = 1;
        while (i < chars.length) {
            int i1 = seq2 + 91;
            seq = i1 % 128;
            if (i1 % 2 != 0) {
                result[i + 1] = (char) (int) ((chars[i] | i - key) ^ keyLong);
                i += 88;
            } else {
                // Stores input char i at position i - 1 after XOR with i * key and keyLong. The
                // char cast keeps only the low 16 bits of the long result.
                result[i - 1] = (char) (int) (chars[i] ^ i * key ^ keyLong);
                i++;
            }
            int i2 = seq + 101;
            seq2 = i2 % 128;
        }

        return new String(result);
    }

    /**
     * keyLong has no initializer of its own, so the value set by initKey in the earlier static
     * block is kept. Giving it one would overwrite that value after initKey runs.
     */
    private static long keyLong;

    static void initKey() {
        keyLong = 3103244847491848394L;
    }

}
