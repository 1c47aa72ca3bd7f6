/*
 * Records ad events, drops repeats per placement and event code, samples them, lets registered
 * handlers merge extra fields into the event JSON, and passes the result to a PlatformCore sink.
 * recordSampled builds the event JSON with PlatformCore.buildJson and queues it, while dispatch
 * runs the handlers, moves three fields into a separate object and sends both. The handler set and
 * the sent-key set live for the whole dispatcher and are shared by all calls; only sentKeys is
 * guarded by a lock.
 */
package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventDispatcher {

    /**
     * Iterated over a copy, so a handler may call addListener during notification without breaking
     * the loop.
     */
    private Set<JsonHandler> listeners;
    /**
     * Holds every key ever recorded and never shrinks.
     */
    private Set<String> sentKeys;
    private PlatformCore sink;

    private static final long key = -6335897653224410052L;
    private static int mask;
    private static char xorChar;

    public EventDispatcher(PlatformCore sink) {
        listeners = new HashSet<>();
        sentKeys = new HashSet<>();
        this.sink = sink;

    }

    /**
     * Handlers run first so their merged fields are included. Each field is removed before put
     * runs, so if put throws, that value is lost and later fields stay in jsondata.
     */
    final void dispatch(final String eventName, final JSONObject jsondata) {
        notifyListeners(eventName, jsondata);

        JSONObject timeJson = new JSONObject();
        try {
            timeJson.put(JsonKeys.decodedText20, jsondata.remove(JsonKeys.decodedText20));
            timeJson.put(JsonKeys.decodedText24, jsondata.remove(JsonKeys.decodedText24));
            timeJson.put(JsonKeys.decodedText25, jsondata.remove(JsonKeys.decodedText25));
        } catch (JSONException e) { /* ignore */ }

        sink.sendEvent(eventName, jsondata, timeJson);
    }

    /**
     * Handlers run in HashSet order, not in the order they were added. Each non-null result is
     * merged into jsondata in place, so later handlers see earlier merges.
     */
    private void notifyListeners(String eventName, JSONObject jsondata) {
        for (JsonHandler listener : new HashSet<>(listeners)) {
            boolean isDictionary = false;
            JSONObject dict = null;

            dict = listener.handleRequest(eventName, jsondata);
            isDictionary = (dict != null);

            if (isDictionary) {
                JsonUtils.mergeJson(jsondata, dict);
            }
        }
    }

    /**
     * Passes no custom data and no forced send, so repeats follow the remote setting.
     */
    public final void record(String providerCode, String eventCode, String placement, String customId) {
        recordSampled(providerCode, eventCode, placement, customId, null, false);
    }

    public final void recordSampled(String providerCode, String eventCode, String placement, String customId, JSONObject customData, boolean forceSend) {
        // don't send duplicate events (if needed)
        synchronized (sentKeys) {
            // For placement "p" and event "e" the key is "p", a separator, then "e"; a null
            // placement becomes "null".
            String key = placement + unscramble("", 1003793257, "", (char) 24872, "").intern() + eventCode;
            if (sentKeys.contains(key) &&
                    (!forceSend && !RemoteSettings.getInstance().allowsDuplicates())) {
                return;
            } else {
                sentKeys.add(key);
            }
        }

        // don't sample events (if configured)
        double samplingRate = 100.0;
        if (!RemoteSettings.getInstance().hasSamplingRate()) {
            samplingRate = RemoteSettings.getInstance().getSamplingRate();
        }
        // Math.random is in [0,1), so a rate of 25 passes about a quarter of events, 100 passes
        // all and 0 passes none.
        if (Math.random() * 100.0 >= samplingRate) {
            TraceLogger.debugSimple(unscramble("", -1261659900, "", (char) 0, "").intern(), unscramble("", 357521988, "", (char) 0, "").intern());
            return;
        }

        JSONObject eventData = PlatformCore.buildJson(providerCode, eventCode, placement, customId, customData);

        // notify internal listeners
        notifyListeners(unscramble("", 0, "", (char) 0, "").intern(), eventData);
        // record the event
        sink.queueEvent(unscramble("", 0, "", (char) 0, "").intern(), eventData);
    }

    /**
     * Not synchronized, and adding the same handler object again stores it once.
     */
    public final void addListener(JsonHandler jsonAction) {
        listeners.add(jsonAction);
    }

    // Decodes an obfuscated string with a key stream derived from the seed and state texts.
    private static String unscramble(String seedText, int shift, String stateText, char seedMask, String data) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] stateChars = stateText != null ? stateText.toCharArray() : null;
        char[] seedChars = seedText != null ? seedText.toCharArray() : null;
        // The local copies are what KeyMixer.scramble changes on each step.
        char[] seed = Arrays.copyOf(seedChars, seedChars.length);
        char[] state = Arrays.copyOf(stateChars, stateChars.length);
        seed[0] = (char) (seed[0] ^ seedMask);
        state[2] = (char) (state[2] + shift);
        char[] result = new char[dataChars.length];
        for (int i = 0; i < result.length; i++) {
            KeyMixer.scramble(seed, state, i);
            // After the char cast, only the low 16 bits of the long key and of the XORed result
            // are kept.
            result[i] = (char) (dataChars[i] ^ seed[(i + 3) % 4] ^ key ^ mask ^ xorChar);
        }
        return new String(result);
    }
}
