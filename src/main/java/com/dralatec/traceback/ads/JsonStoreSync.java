/*
 * Stores JSON records in a key-value Session store, with every key built as the scope prefix
 * followed by a suffix or record id. Each read, count, write and delete runs as a task posted to
 * the Session handler, and results come back to callbacks on the main thread. loadRecords parses
 * stored values into JsonEnvelope objects and skips entries that fail to parse; saveRecord writes
 * only while the scoped entry count is at most limit. Private decoders build the key suffixes and
 * log texts at run time from their arguments and static keys.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonStoreSync {
    /**
     * Subtracted from every shifted char in decodeString.
     */
    private static int cipherKey = 183;
    // Key used by the decoder for the strings of loadRecords
    private static int recordCipherKey = 75;
    // Keys used by the decoder for the strings of countRecords
    private static char pairKey1 = '\u2183';
    private static char pairKey2 = '\uc33c';
    private static char pairKey3 = '\uecf8';
    private static char pairKey4 = '\u61e7';
    // Key used by the decoder for the strings of saveRecord
    private static long xorKey = -5572358315572489479L;
    /**
     * namespace only appears in log tags; scope prefixes every store key, so instances with
     * different scopes use separate key ranges.
     */
    String namespace = "";
    String scope = "";
    int limit = 0;
    Session store;

    public JsonStoreSync(String namespace, String scope, Session store) {
        this.scope = scope;
        // The cap is fixed here at 10000 whatever the caller passes.
        this.limit = 10000;
        this.namespace = namespace;
        this.store = store;
    }

    /**
     * Only wraps the JSON; nothing is read from or written to the store.
     */
    public static JsonEnvelope parseRecord(JSONObject json) {
        return new JsonEnvelope(json);
    }

    /**
     * Reads up to max values under the scoped key and builds an envelope from a nested object and
     * a string field of each one; the callback receives the list on the main thread, in the order
     * values() yields them.
     */
    public final void loadRecords(final int max, final RecordsCallback callback) {
        Session.getHandler().post(new SafeRunnable() {
            final public void safeRun() {
                final List<JsonEnvelope> list = new ArrayList();
                for (String record : store.getWithLimit(new StringBuilder().append(scope).append(JsonStoreSync.decodeRecordString(117, 1, true, 1, "").intern()).toString(), max).values()) {
                    try {
                        JSONObject json = new JSONObject(record);
                        list.add(new JsonEnvelope(json.getJSONObject(JsonStoreSync.decodeRecordString(179, 7, true, 8, "").intern()), json.getString(JsonStoreSync.decodeRecordString(184, 4, true, 4, "").intern())));
                    } catch (Exception e) {
                        TraceLogger.errorFiltered(new StringBuilder().append(JsonStoreSync.decodeString(273, 9, false, 14, "").intern()).append(namespace).append(JsonStoreSync.decodeString(224, 1, true, 1, "").intern()).toString(), JsonStoreSync.decodeRecordString(174, 12, false, 12, "").intern(), new StringBuilder().append(JsonStoreSync.decodeRecordString(166, 9, true, 44, "").intern()).append(record).toString());
                    }
                }
                // The list is filled on the handler thread and handed over only after the loop
                // ends.
                ThreadUtils.runOnMainThread(new SafeRunnable() {
                    final public void safeRun() {
                        callback.onRecords(list);
                    }
                });
            }

            // When SafeRunnable reports a throwable from the task, the callback still gets an
            // empty list on the main thread.
            final public void onThrowableCaught(Throwable caught) {
                super.onThrowableCaught(caught);
                ThreadUtils.runOnMainThread(new SafeRunnable() {
                    final public void safeRun() {
                        callback.onRecords(new ArrayList());
                    }
                });
            }
        });
    }

    /**
     * Counts entries under the scoped key on the handler thread and passes the number to the
     * callback on the main thread.
     */
    public final void countRecords(final CountCallback callback) {
        Session.getHandler().post(new SafeRunnable() {
            final public void safeRun() {
                final int count = store.countEntries(new StringBuilder().append(scope).append(JsonStoreSync.decodePairString("").intern()).toString());
                ThreadUtils.runOnMainThread(new SafeRunnable() {
                    final public void safeRun() {
                        callback.onCount(count);
                    }
                });
            }
        });
    }

    public final void saveRecord(final JsonEnvelope record, final Runnable onDone) {
        Session.getHandler().post(new SafeRunnable() {
            final public void safeRun() {
                // The test is "<=", so a count of exactly 10000 still allows a write, which can
                // bring the entries to 10001.
                if (store.countEntries(new StringBuilder().append(scope).append(decodeXorString("").intern()).toString()) <= limit) {
                    String recordKey = new StringBuilder().append(scope).append(record.getId()).toString();
                    // The check sees the joined key, so it is true only when scope and the id both
                    // add no text.
                    if (TextUtils.isEmpty(recordKey)) {
                        TraceLogger.errorFiltered(new StringBuilder().append(JsonStoreSync.decodeString(273, 9, false, 14, "").intern()).append(namespace).append(JsonStoreSync.decodeString(224, 1, true, 1, "").intern()).toString(), decodeXorString("").intern(), decodeXorString("").intern());
                        // This return and the one below skip onDone, so the caller is not notified
                        // of these failures.
                        return;
                    }
                    String value;
                    try {
                        value = record.toJson().toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    TraceLogger.logDebugInternal(new StringBuilder().append(JsonStoreSync.decodeString(273, 9, false, 14, "").intern()).append(namespace).append(JsonStoreSync.decodeString(224, 1, true, 1, "").intern()).toString(), decodeXorString("").intern(), decodeXorString("").intern(), value, true);
                    store.put(recordKey, value);
                }
                // onDone runs after a successful write and also when the cap blocked the write.
                if (onDone != null) {
                    ThreadUtils.runOnMainThread(onDone);
                }
            }
        });
    }

    /**
     * Deletes on the handler thread without any completion callback.
     */
    public final void removeRecord(final JsonEnvelope record) {
        Session.getHandler().post(new SafeRunnable() {
            final public void safeRun() {
                store.remove(new StringBuilder().append(scope).append(record.getId()).toString());
            }
        });
    }

    // Shifts each char, rotates the result left by the given count and optionally reverses it
    private static String decodeString(int shift, int rotation, boolean reverse, int length, String source) {
        // Example with length 5 and rotation 2: "abcde" rotates to "cdeab", and reversing gives
        // "baedc". source needs at least length chars, and rotation must lie between 0 and length.
        char[] chars = source != null ? source.toCharArray() : null;
        char[] shifted = new char[length];
        for (int i = 0; i < length; i++) {
            // The char cast wraps modulo 65536; with shift 273 and cipherKey 183, the net change
            // is +90.
            shifted[i] = (char) (chars[i] + shift);
            shifted[i] -= cipherKey;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, shifted, tail, rotation);
            System.arraycopy(copy, rotation, shifted, 0, tail);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = shifted[length - i - 1];
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }

    // Same scheme as decodeString, with its own key
    private static String decodeRecordString(int shift, int rotation, boolean reverse, int length, String source) {
        char[] chars = source != null ? source.toCharArray() : null;
        char[] shifted = new char[length];
        for (int i = 0; i < length; i++) {
            // With recordCipherKey 75, a shift of 117 gives a net change of +42.
            shifted[i] = (char) (chars[i] + shift);
            shifted[i] -= recordCipherKey;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, shifted, tail, rotation);
            System.arraycopy(copy, rotation, shifted, 0, tail);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = shifted[length - i - 1];
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }

    // Decrypts the chars two at a time; the first decrypted char holds the length of the text
    private static String decodePairString(String source) {
        char[] chars = source != null ? source.toCharArray() : null;
        // source is expected to have an even number of chars, since each step reads chars[i + 1].
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            pair[0] = chars[i];
            int next = i + 1;
            pair[1] = chars[next];
            // pair is read back after the call, so scramble changes it in place.
            CharScrambler.scramble(pair, pairKey1, pairKey2, pairKey3, pairKey4);
            decoded[i] = pair[0];
            decoded[next] = pair[1];
        }
        char length = decoded[0];
        // If decoded[0] holds 3, the result is decoded[1] through decoded[3].
        return new String(decoded, 1, length);
    }

    // The first char is the seed; each following char is XORed with its index times the seed and the key
    private static String decodeXorString(String source) {
        char[] chars = source != null ? source.toCharArray() : null;
        char seed = chars[0];
        char[] decoded = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // Because * binds tighter than ^, this is chars[i] ^ (i * seed) ^ xorKey computed as a
            // long. The cast keeps the low 16 bits, and a source of 4 chars yields 3.
            decoded[i - 1] = (char) (chars[i] ^ i * seed ^ xorKey);
        }
        return new String(decoded);
    }

    /**
     * Called on the main thread with the records parsed by loadRecords, or an empty list after a
     * failure.
     */
    public interface RecordsCallback {
        void onRecords(List<JsonEnvelope> list);
    }

    /**
     * Called on the main thread with the count of scoped entries.
     */
    public interface CountCallback {
        void onCount(int i);
    }
}
