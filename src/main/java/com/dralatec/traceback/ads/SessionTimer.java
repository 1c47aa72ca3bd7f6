/*
 * Keeps two offsets derived from the remote config and uses them to shift timestamp fields in JSON
 * results. A listener registered with RemoteSettings recomputes the offsets each time it fires.
 * mergeInto returns false until that first run, because adFlag stays null. Once ready, mergeInto
 * picks one offset based on schema version and an interval tolerance, adds it to several counters,
 * and records which offset was used. When a cache marker is present, it flushes the corrected time
 * to ExpiringJsonCache.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

final class SessionTimer {
    private static char[] encodedChars = {};
    private static long decodeKey = -2727329516786974333L;
    private static long listenerKey = 8536179411023457176L;

    /**
     * Null means the listener has not run yet. TRUE means the config had a start time; FALSE means
     * it fell back to the expiry time.
     */
    Boolean adFlag = null;
    long localTimestamp;
    long elapsedMillis;
    private ExpiringJsonCache storage;
    private int schemaVersion;
    long remoteCounterBase;
    long remoteTimestamp;

    SessionTimer(Context context, int schemaVersion) {
        this.storage = new ExpiringJsonCache(context);
        this.schemaVersion = schemaVersion;
        RemoteSettings.getInstance().addListener(new Encoder() {
            @Override
            public final void encode() {
                RemoteConfig config = RemoteSettings.getInstance().getConfig();
                long timestamp = config.getStartTime();
                if (timestamp == 0L) {
                    // No start time: fall back to the expiry time
                    adFlag = Boolean.FALSE;
                    // With this fallback, localTimestamp becomes 0 and elapsedMillis becomes
                    // expiry minus deadline.
                    timestamp = config.getExpiry();
                    ErrorReporter.logThrowable(decodeListenerText("").intern(),
                            decodeListenerText("").intern(), null);
                } else {
                    adFlag = Boolean.TRUE;
                }

                remoteCounterBase = config.getDeadline();
                remoteTimestamp = config.getExpiry();
                // Example: start 1000, deadline 400 and expiry 700 give elapsedMillis 600 and
                // localTimestamp 300.
                elapsedMillis = timestamp - remoteCounterBase;
                localTimestamp = timestamp - remoteTimestamp;
            }
        });
    }

    boolean mergeInto(JSONObject result) {
        // A result already holding either offset key was merged before, so it returns false rather
        // than adding the offset twice.
        if (hasCounters(result)) return false;
        if (adFlag == null) return false;
        try {
            long correctedTime;
            boolean usedElapsed;
            // A missing version reads as 1.
            int version = result.optInt(decode(3, 46, '\u3ab7').intern(), 1);
            // The localTimestamp offset is used only when the version differs and the intervals
            // are outside tolerance; every other case uses elapsedMillis.
            if (version != schemaVersion && !isWithinTolerance(result)) {
                correctedTime = result.optLong(decode(3, 54, '\0').intern()) + localTimestamp;
                result.put(decode(3, 57, '\0').intern(), localTimestamp);
                usedElapsed = false;
            } else {
                correctedTime = result.optLong(decode(2, 49, '\u80ad').intern()) + elapsedMillis;
                result.put(decode(3, 51, '\0').intern(), elapsedMillis);
                usedElapsed = true;
            }
            // Example: a base of 5000 plus elapsedMillis 600 stores 5600.
            result.put(JsonKeys.correctedTime, correctedTime);
            if (!adFlag) {
                result.put(decode(3, 60, '\u4efd').intern(), false);
            }
            // In the elapsed branch, the base is read from a different key than the one written
            // back.
            if (result.has(decode(3, 63, '\0').intern())) {
                long timestampCounter;
                if (usedElapsed) {
                    timestampCounter = result.optLong(decode(3, 66, '\0').intern()) + elapsedMillis;
                } else {
                    timestampCounter = result.optLong(decode(3, 63, '\0').intern()) + localTimestamp;
                }
                try {
                    result.put(decode(3, 63, '\0').intern(), timestampCounter);
                } catch (JSONException ignored) {
                }
            }
            try {
                JSONObject nested = result.optJSONObject(decode(9, 69, '\uf298').intern());
                if (nested != null) {
                    Long nestedCounter;
                    if (usedElapsed) {
                        long elapsedCounter = nested.optLong(decode(1, 78, '\0').intern());
                        // A zero or missing counter is left untouched rather than shifted by the
                        // offset.
                        if (elapsedCounter > 0L) {
                            nestedCounter = elapsedCounter + elapsedMillis;
                        } else {
                            nestedCounter = null;
                        }
                    } else {
                        long elapsedCounter = nested.optLong(decode(1, 79, '\0').intern());
                        if (elapsedCounter > 0L) {
                            nestedCounter = elapsedCounter + localTimestamp;
                        } else {
                            nestedCounter = null;
                        }
                    }
                    if (nestedCounter != null) {
                        nested.put(decode(1, 79, '\0').intern(), nestedCounter);
                    }
                }
            } catch (JSONException ignored) {
            }
            // The corrected time is flushed under the result's cache key, and the marker is then
            // removed from the result.
            if (result.has(JsonKeys.cacheMarker)) {
                storage.flush(result.optString(JsonKeys.cacheKey), correctedTime);
                result.remove(JsonKeys.cacheMarker);
            }
            return true;
        } catch (JSONException e) {
            return true;
        } catch (Exception e) {
            ErrorReporter.logThrowable(decode(21, 0, '\ub0c4').intern(),
                    decode(25, 21, '\0').intern(), e);
            return false;
        }
    }

    private static boolean hasCounters(JSONObject result) {
        return result.has(decode(3, 51, '\0').intern())
                || result.has(decode(3, 57, '\0').intern());
    }

    // True when the remote and local intervals differ by at most 10
    private boolean isWithinTolerance(JSONObject result) {
        // Example: a remote interval of 300 against a local interval of 305 differs by 5, which is
        // within tolerance.
        long expiryCounter = remoteTimestamp - remoteCounterBase;
        long localExpiry = result.optLong(decode(3, 54, '\0').intern())
                - result.optLong(decode(2, 49, '\u80ad').intern());
        return Math.abs(expiryCounter - localExpiry) <= 10L;
    }

    // Decodes a slice of the encoded character table
    private static String decode(int length, int offset, char key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each character is XORed with its index times decodeKey and with the per-call key.
            // The result is interned by every caller.
            chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }

    // Decodes a string whose first character is the seed
    private static String decodeListenerText(String text) {
        char[] chars = text.toCharArray();
        char seed = chars[0];
        char[] decoded = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // The output is one character shorter than the input, because the seed is not copied.
            decoded[i - 1] = (char) (chars[i] ^ i * seed ^ listenerKey);
        }
        return new String(decoded);
    }
}
