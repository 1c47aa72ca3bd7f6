/*
 * Turns ad lifecycle events into JSON payloads and forwards them to an EventSender. Each track
 * method builds its payload with buildEventJson from the slot, the type and the signal JSON, then
 * calls one publisher callback for shown, clicked, video completed or closed. buildEventJson
 * starts from JsonUtils.copyJsonObject of the signal JSON, removes the excluded key, and merges in
 * the id, slot, tag, type and a flag set to true. Two static counters are shared by all instances
 * and are rewritten as the methods run.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventSender {
    /**
     * Receives every built payload; the instance holds no other state.
     */
    private final EventSender publisher;
    private static char keyChar1 = 64637;
    private static char keyChar2 = 32091;
    private static char keyChar3 = 47211;
    private static char keyChar4 = 3678;
    /**
     * flowCounter and callCounter are static, so every instance shares them. Each update adds a
     * constant to one of them and reduces the result modulo 128, so starting from 0 and 1 both
     * stay within 0..127.
     */
    private static int flowCounter = 0;
    private static int callCounter = 1;

    public AdEventSender(EventSender publisher) {
        this.publisher = publisher;
    }

    public final void trackAdShown(String adSlot, Advertising.AdType adType, JSONObject signalInfo) {
        int i = flowCounter + 21;
        callCounter = i % 128;
        int i2 = i % 2;
        this.publisher.onAdShown(buildEventJson(adSlot, adType, signalInfo));
        int i3 = callCounter + 5;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void trackAdClicked(String adSlot, Advertising.AdType adType, JSONObject signalInfo) {
        int i = callCounter + 37;
        flowCounter = i % 128;
        int i2 = i % 2;
        // Clicks go to processAdEvent rather than to an onAd-style callback like the other three
        // events.
        this.publisher.processAdEvent(buildEventJson(adSlot, adType, signalInfo));
        int i3 = callCounter + 93;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void trackVideoCompleted(String adSlot, Advertising.AdType adType, JSONObject signalInfo) {
        int i = flowCounter + 47;
        callCounter = i % 128;
        if (i % 2 != 0) {
            this.publisher.onAdCompleted(buildEventJson(adSlot, adType, signalInfo));
        } else {
            this.publisher.onAdCompleted(buildEventJson(adSlot, adType, signalInfo));
            int i2 = ((Object) null).hashCode();
        }
        int i3 = flowCounter + 79;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void trackAdClosed(String adSlot, Advertising.AdType adType, JSONObject signalInfo) {
        int i = callCounter + 123;
        flowCounter = i % 128;
        boolean oddRound = true;
        if (i % 2 == 0) {
            oddRound = false;
        }
        if (oddRound) {
            this.publisher.onAdClosed(buildEventJson(adSlot, adType, signalInfo));
            int i2 = ((Object[]) null).length;
        } else {
            this.publisher.onAdClosed(buildEventJson(adSlot, adType, signalInfo));
        }
    }

    private static JSONObject buildEventJson(String adSlot, Advertising.AdType adType, JSONObject signalInfo) {
        JSONObject eventJson = new JSONObject();
        try {
            // optString returns an empty string when the key is absent, so the isEmpty check below
            // treats a missing id and a blank id the same way.
            String adId = signalInfo.optString(JsonKeys.KEY_ID);
            if (TextUtils.isEmpty(adId)) {
                // The fallback id is the hex form of the hash of adSlot concatenated with adType's
                // string form. A negative hash prints as its 32-bit two's-complement value, so -1
                // becomes ffffffff, and the same slot and type always give the same id.
                adId = Integer.toHexString((adSlot + adType).hashCode());
            }
            eventJson.put(JsonKeys.KEY_ID, adId);
            eventJson.put(JsonKeys.KEY_AD_SLOT, adSlot);
            eventJson.put(JsonKeys.KEY_TAG, decryptString("").intern());
            eventJson.put(JsonKeys.KEY_AD_TYPE, adType.getValue());
            eventJson.put(decryptString("").intern(), true);
            int i = flowCounter + 123;
            callCounter = i % 128;
            int i2 = i % 2;
            JSONObject eventJson2 = JsonUtils.copyJsonObject(signalInfo);
            eventJson2.remove(JsonKeys.KEY_EXCLUDED);
            JsonUtils.mergeJson(eventJson2, eventJson);
            return eventJson2;
        } catch (JSONException e) {
            JSONObject eventJson2 = JsonUtils.copyJsonObject(signalInfo);
            eventJson2.remove(JsonKeys.KEY_EXCLUDED);
            JsonUtils.mergeJson(eventJson2, eventJson);
            return eventJson2;
        }
    }

    // Decodes an obfuscated string constant two chars at a time; the first decoded char holds the length.
    private static String decryptString(String encryptedString) {
        int i0 = callCounter + 49;
        flowCounter = i0 % 128;
        if (i0 % 2 != 0) {
            int i1 = ((Object) null).hashCode();
        }
        char[] input = encryptedString != null ? encryptedString.toCharArray() : null;
        // Output is as long as input, and chars are handled in pairs, so input.length must be even
        // for input[i + 1] to stay in bounds.
        char[] output = new char[input.length];
        char[] pair = new char[2];
        int i = 0;
        while (i < input.length) {
            pair[0] = input[i];
            pair[1] = input[i + 1];
            // Each pair is transformed in the reused two-char buffer with the four static key
            // chars, passed in the order keyChar4, keyChar2, keyChar1, keyChar3, then written back
            // to the same positions in output.
            CharScrambler.scramble(pair, keyChar4, keyChar2, keyChar1, keyChar3);
            output[i] = pair[0];
            output[i + 1] = pair[1];
            i += 2;
            int i2 = flowCounter + 121;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        // The first decoded char is used as the count, so an output[0] of 3 returns output[1]
        // through output[3]. That count must not exceed output.length - 1.
        return new String(output, 1, output[0]);
    }
}
