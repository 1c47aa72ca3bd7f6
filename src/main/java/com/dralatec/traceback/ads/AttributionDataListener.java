/*
 * Receives attribution JSON from the Singular SDK, turns it into a string map and passes it to
 * SingularAttribution.dispatchData, which moves delivery to the main thread.
 */
package com.dralatec.traceback.ads;

import net.singular.sdk.AttributionDataHandler;

import org.json.JSONObject;

final class AttributionDataListener implements AttributionDataHandler {

    @Override
    public final void handle(JSONObject data) {
        try {
            outer.dispatchData(JsonUtils.toStringMap(data), callback);
        } catch (Throwable e) {
            ErrorReporter.logThrowable(decodeString('\0', 0, 17).intern(), decodeString('\0', 17, 31).intern(), e);
        }
    }

    AttributionDataListener(SingularAttribution singularAttribution, AttributionSink attributionSink) {
        this.outer = singularAttribution;
        this.callback = attributionSink;
    }

    // Reads a slice of the encoded table and unmasks it char by char
    private static String decodeString(char mask, int offset, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Both strings come from one table: the first from chars 0 to 16 and the second from
            // chars 17 to 47. With a zero mask, only index times DECODE_KEY varies each char.
            chars[index] = (char) (ENCODED_CHARS[offset + index] ^ index * DECODE_KEY ^ mask);
        }
        return new String(chars);
    }

    private static char[] ENCODED_CHARS = {};
    private static final long DECODE_KEY = 1820550218706688851L;

    private SingularAttribution outer;
    private AttributionSink callback;
}
