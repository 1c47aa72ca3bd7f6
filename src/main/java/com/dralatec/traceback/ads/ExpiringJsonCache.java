/*
 * Keeps JSON records in a Session under one shared key prefix, each stamped with an expiry thirty
 * days after the timestamp given when it is written. putWithExpiry adds the expiry, the timestamp
 * and a boolean field, then stores the JSON text. flush rewrites one field of an existing record.
 * loadAll fetches the prefixed entries, strips the prefix and passes the keys to
 * CacheStore.findInstalledPackages; the keys it returns are enriched with install-time data and
 * handed to a LoadCallback. Each processed entry and every expired entry is removed. Both stores
 * are built from the constructor's context and shared by all later calls.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExpiringJsonCache {

    static int sequence;
    static int counter = 1;
    /**
     * Holds the serialized records; every read, write and removal in this class goes through it
     * using prefixed keys.
     */
    Session queue;
    /**
     * Supplies the key filtering and the first-install times that loadAll reads.
     */
    CacheStore store;
    /**
     * How long cached values are valid before they are removed from the cache.
     */
    final static long expiryMillis = TimeUnit.DAYS.toMillis(30);
    /**
     * decodeKey and decodeTable are set by initTables and read by every decodeString call, so they
     * must be filled before any key or field name is decoded.
     */
    private static long decodeKey;
    private static char[] decodeTable;

    static {
        // Runs first in class initialization, so the tables exist before the constructor or any
        // static helper decodes a string.
        ExpiringJsonCache.initTables();
        int i = sequence + 51;
        counter = i % 128;
    }

    /**
     * Initializes a new expiring json cache instance.
     *
     * @param context Android context used by the underlying stores.
     */
    public ExpiringJsonCache(Context context) {
        this.store = new CacheStore(context);
        // The Session is opened with two strings decoded from the table.
        this.queue = new Session(context, decodeString(30, 0, (char) 0x957a).intern(), decodeString(29, 30, (char) 0).intern());
    }

    /**
     * Gets the underlying cache store instance.
     *
     * @return CacheStore instance managed by this cache.
     */
    public final CacheStore getStore() {
        int i = counter + 19;
        sequence = i % 128;
        // Returns the instance created in the constructor, not a new one, so callers share state
        // with loadAll.
        CacheStore cacheStore = this.store;
        int i2 = counter + 43;
        sequence = i2 % 128;
        return cacheStore;
    }

    /**
     * Puts a JSON value with expiry, based on the timestamp argument.
     *
     * @param key       Cache key to store.
     * @param timestamp Timestamp of the value.
     * @param json      Value to store in the cache.
     */
    public final void putWithExpiry(String key, long timestamp, JSONObject json) {
        int i = counter + 95;
        sequence = i % 128;
        // The added fields go into the object returned by JsonUtils.copyJsonObjectFiltered, not
        // into json itself.
        JSONObject copy = JsonUtils.copyJsonObjectFiltered(json, true);
        // Example: a timestamp of 1,000,000 gives 1,000,000 + 2,592,000,000 = 2,593,000,000. A
        // timestamp close to Long.MAX_VALUE wraps to a negative value, which filterUnexpired then
        // treats as already past.
        long expiresAt = expiryMillis + timestamp;
        try {
            // The field name is decoded with the same arguments that filterUnexpired uses, so both
            // methods refer to the same expiry field.
            copy.put(decodeString(9, 59, (char) 0x5cdd).intern(), expiresAt);
            copy.put(decodeString(3, 68, (char) 13030).intern(), timestamp);
            copy.put(decodeString(4, 71, (char) 0x5ba5).intern(), false);
            int i2 = sequence + 23;
            counter = i2 % 128;
        } catch (JSONException ex) {
            // A failed put is only logged; the record below is still stored, possibly without some
            // of the three fields.
            TraceLogger.errorTestOnly(decodeString(17, 75, (char) 0xcddb).intern(), decodeString(38, 92, (char) 0).intern() + ex.getLocalizedMessage());
        }
        // Uses the same prefix as keyFor, loadAll and flush, so every lookup must add it back to
        // reach this entry.
        this.queue.put(decodeString(19, 181, (char) 0).intern() + key, copy.toString());
    }

    /**
     * Loads all stored entries, hands them to the callback and removes them and any expired entries from the store.
     */
    public final void loadAll(final LoadCallback callback) {
        String suffix = decodeString(1, 130, (char) 0).intern();
        // The result arrives later in onResult, so loadAll returns before the callback runs.
        this.queue.getAllAsync(decodeString(19, 181, (char) 0).intern() + suffix, new Session.MapCallback() {
            @Override
            public void onResult(final HashMap<String, String> items) {
                HashMap<String, JSONObject> loaded = new HashMap<>();
                List<String> keys = new ArrayList<>();
                Iterator<String> it = items.keySet().iterator();
                // Strip the internal prefix from every stored key
                while (it.hasNext()) {
                    int i = sequence + 27;
                    counter = i % 128;
                    // The prefix is cut off by its length so that the keys passed on match the
                    // caller's original keys; keyFor adds it back for lookups in items.
                    String next = it.next();
                    if (i % 2 == 0) {
                        keys.add(next.substring(decodeString(40, 26152, (char) 0).intern().length()));
                    } else {
                        keys.add(next.substring(decodeString(19, 181, (char) 0).intern().length()));
                    }
                }
                int i5 = counter + 95;
                sequence = i5 % 128;
                if (i5 % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                // Only keys in the list given to onPackagesFiltered are loaded and removed in the
                // loop; the other fetched entries are removed only if they have expired.
                ExpiringJsonCache.this.store.findInstalledPackages(keys, new CacheStore.StoreCallback() {

                    @Override
                    public void onPackagesFiltered(List<String> keys) {
                        int i = innerCounter + 41;
                        innerSequence = i % 128;
                        for (String key : keys) {
                            // items is keyed by prefixed keys, so the stripped key goes through
                            // keyFor.
                            String value = items.get(keyFor(key));
                            long timestamp = ExpiringJsonCache.this.store.getFirstInstallTime(key);
                            try {
                                JSONObject json = new JSONObject(value);
                                // A positive first-install time is the reference point; zero or a
                                // negative value falls back to the current clock.
                                if (timestamp > 0) {
                                    // If the field read holds E, the stored value is reference -
                                    // (E - 2,592,000,000). Example: a reference of 5,000,000,000
                                    // and E of 2,593,000,000 give 5,000,000,000 - 1,000,000 =
                                    // 4,999,000,000.
                                    json.put(decodeText("", 0, "", (char) 0xb105, "").intern(), timestamp - (json.getLong(decodeText("", -1906045620, "", (char) 0, "").intern()) - ExpiringJsonCache.expiryMillis));
                                } else {
                                    json.put(decodeText("", 1739177701, "", (char) 0x74de, "").intern(), System.currentTimeMillis() - (json.getLong(decodeText("", -1906045620, "", (char) 0, "").intern()) - ExpiringJsonCache.expiryMillis));
                                }
                                // Also stores the raw first-install time, read from the same store
                                // via getStore.
                                json.put(decodeText("", -1126659138, "", (char) 10030, "").intern(), ExpiringJsonCache.this.getStore().getFirstInstallTime(key));
                                loaded.put(key, json);
                            } catch (JSONException ex) {
                                // A record that fails to parse or update is logged and left out of
                                // loaded, but is still removed below.
                                TraceLogger.errorTestOnly(decodeText("", 488749042, "", (char) 0x8e19, "").intern(), decodeText("", 1973682763, "", (char) 0, "").intern() + ex.getLocalizedMessage());
                            }
                            // Removal is requested for every returned key, whether or not its
                            // record parsed.
                            ExpiringJsonCache.this.queue.removeAsync(keyFor(key));
                        }
                        // filterUnexpired returns the keys whose expiry has passed, checked across
                        // all fetched items, not just the filtered ones.
                        Iterator<String> it2 = filterUnexpired(items).iterator();
                        while (it2.hasNext()) {
                            int i2 = innerSequence + 35;
                            innerCounter = i2 % 128;
                            String item = it2.next();
                            ExpiringJsonCache.this.queue.removeAsync(item);
                        }
                        // The callback receives only records that were updated without error;
                        // removals have been requested but may not have finished.
                        callback.onLoaded(loaded);
                    }

                    // The output has one char per char of key. For each index, KeyMixer.scramble
                    // updates the cloned buffers, then the char is key XOR mixLong XOR mixInt XOR
                    // mixChar XOR bufferA[(index + 3) % 4], so indexes 0, 1, 2 and 3 read buffer
                    // slots 3, 0, 1 and 2. Cloning leaves the argument strings unchanged.
                    private static String decodeText(String text, int n, String prefix, char seed, String key) {
                        int i = innerSequence + 79;
                        innerCounter = i % 128;
                        char[] keyChars = key == null ? null : key.toCharArray();
                        char[] prefixChars = prefix == null ? null : prefix.toCharArray();
                        char[] textChars = text == null ? null : text.toCharArray();
                        char[] bufferA = (char[]) textChars.clone();
                        char[] bufferB = (char[]) prefixChars.clone();
                        bufferA[0] = (char) (bufferA[0] ^ seed);
                        bufferB[2] = (char) (bufferB[2] + n);
                        char[] result = new char[keyChars.length];
                        int index = 0;
                        while (index < result.length) {
                            KeyMixer.scramble(bufferA, bufferB, index);
                            int cycle = (index + 3) % 4;
                            result[index] = (char) (mixLong ^ mixInt ^ bufferA[cycle] ^ mixChar ^ keyChars[index]);
                            index++;
                        }
                        String decoded = new String(result);
                        int i5 = innerCounter + 101;
                        innerSequence = i5 % 128;
                        if (i5 % 2 != 0) {
                            return decoded;
                        }
                        Object obj = null;
                        obj.hashCode();
                        return decoded;
                    }

                    // These three values take part in every output char of decodeText.
                    private static long mixLong = -6141848635199175393L;
                    private static char mixChar;
                    private static int innerCounter;
                    private static int innerSequence = 1;
                    private static int mixInt;
                });
            }
        });
        int i = counter + 27;
        sequence = i % 128;
        if (i % 2 != 0) {
            Object[] trap = null;
            int length = trap.length;
        }
    }

    /**
     * optLong yields 0 when the field is missing, so a record without an expiry always counts as
     * expired. Example: an expiry of 2,593,000,000 checked at 3,000,000,000 is listed. Values that
     * fail to parse are logged and left out of the list.
     */
    private static List<String> filterUnexpired(Map<String, String> items) {
        List<String> expired = new ArrayList<>();
        for (String key : items.keySet()) {
            try {
                JSONObject json = new JSONObject(items.get(key));
                if (System.currentTimeMillis() > json.optLong(decodeString(9, 59, (char) 0x5cdd).intern())) {
                    int i = counter + 25;
                    sequence = i % 128;
                    expired.add(key);
                    if (i % 2 != 0) {
                        int trap = 14 / 0;
                    }
                    int i2 = counter + 73;
                    sequence = i2 % 128;
                }
            } catch (JSONException ex) {
                TraceLogger.errorTestOnly(decodeString(17, 75, (char) 0xcddb).intern(), decodeString(50, 131, (char) 0x77c0).intern() + ex.getLocalizedMessage());
            }
        }
        return expired;
    }

    /**
     * Updates the stored record for the key with the given timestamp.
     *
     * @param key       Key of the record.
     * @param timestamp Value written into the record.
     */
    public final void flush(String key, final long timestamp) {
        // Built the same way as in putWithExpiry and keyFor, so it addresses the record that
        // putWithExpiry wrote.
        String internalKey = decodeString(19, 181, (char) 0).intern() + key;
        // The update is a read followed by a separate write, both done through callbacks.
        this.queue.getValueAsync(internalKey, new Session.StringCallback() {
            private static int callbackCounter;
            private static int callbackSequence = 1;
            private static char mixKey4 = '\ua55f';
            private static char mixKey3 = '\u86df';
            private static char mixKey1 = '\ua9f8';
            private static char mixKey2 = '\u2d14';

            @Override
            public void onResult(String original) {
                int i2 = callbackCounter + 93;
                callbackSequence = i2 % 128;
                if (i2 % 2 == 0) {
                    int trap = 72 / 0;
                }
                // A missing record is not created; flush only changes entries that already exist.
                if (original == null) {
                    int i3 = callbackSequence + 105;
                    callbackCounter = i3 % 128;
                    return;
                }
                try {
                    JSONObject json = new JSONObject(original);
                    // Sets one field to the timestamp and drops another, then writes the whole
                    // text back under the same key.
                    json.put(decodeText("").intern(), timestamp);
                    json.remove(decodeText("").intern());
                    ExpiringJsonCache.this.queue.putAsync(internalKey, json.toString());
                    return;
                } catch (JSONException e2) {
                }
                // Reached only after a JSONException; the stored record stays unchanged and
                // nothing is logged.
                int i3 = callbackSequence + 105;
                callbackCounter = i3 % 128;
            }

            // Decodes chars in pairs through CharScrambler, so the input needs an even length or
            // the pair read runs past the end. The first decoded char gives the length: a decoded
            // array of 3, x, y, z, and so on yields "xyz".
            private static String decodeText(String text) {
                char[] textChars = null;
                int i = callbackSequence + 99;
                callbackCounter = i % 128;
                if (i % 2 != 0) {
                    Object[] trap = null;
                    int length = trap.length;
                }
                if (text != null) {
                    textChars = text.toCharArray();
                    int i2 = callbackSequence + 75;
                    callbackCounter = i2 % 128;
                }
                char[] result = new char[textChars.length];
                char[] buffer = new char[2];
                int index = 0;
                // Characters are decoded in pairs
                while (index < textChars.length) {
                    buffer[0] = textChars[index];
                    int pos = index + 1;
                    buffer[1] = textChars[pos];
                    CharScrambler.scramble(buffer, mixKey1, mixKey2, mixKey3, mixKey4);
                    result[index] = buffer[0];
                    result[pos] = buffer[1];
                    index = pos + 1;
                }
                // The first decoded character holds the length of the text
                int length = result[0];
                return new String(result, 1, length);
            }
        });
        int i = counter + 61;
        sequence = i % 128;
        if (i % 2 != 0) {
            int trap = 40 / 0;
        }
    }

    /**
     * Converts a key to the internal, prefixed key used in the store.
     *
     * @param key Key to lookup internal key.
     * @return Internal key.
     */
    public static String keyFor(String key) {
        // Concatenation of a null key gives the prefix followed by "null", not an exception.
        String concat = decodeString(19, 181, (char) 0).intern() + key;
        int i = counter + 1;
        sequence = i % 128;
        if (i % 2 == 0) {
            return concat;
        }
        Object obj = null;
        obj.hashCode();
        return concat;
    }

    /**
     * Our callback interface for loading items from the store.
     */
    public interface LoadCallback {

        /**
         * When items load from the store, this method will fire.
         *
         * @param items Items in the cache.
         */
        void onLoaded(Map<String, JSONObject> items);
    }

    /**
     * Decodes an obfuscated string from the decode table.
     */
    static String decodeString(int size, int keyOffset, char mixer) {
        // Char i is decodeTable[keyOffset + i] XOR (i * decodeKey) XOR mixer, cut to 16 bits. For
        // i = 0 the key term is zero, so the first char is just the table entry XOR mixer.
        // keyOffset + size must not exceed the table length, or the read throws
        // ArrayIndexOutOfBoundsException.
        char[] result = new char[size];
        int i2 = counter + 91;
        sequence = i2 % 128;
        int i = 0;
        while (i < result.length) {
            int i4 = sequence + 77;
            counter = i4 % 128;
            long cycle = i * decodeKey;
            result[i] = (char) (decodeTable[keyOffset + i] ^ cycle ^ mixer);
            i++;
        }
        return new String(result);
    }

    /**
     * Called once from the static block; decodeString depends on both values set here.
     */
    static void initTables() {
        decodeTable = new char[]{};
        decodeKey = -2262368590171917843L;
    }
}
