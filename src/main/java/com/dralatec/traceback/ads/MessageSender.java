/*
 * Wraps one message string in a JSON object under a single key and queues it on the given
 * PlatformCore as an event. If a JSONException is thrown while building or queuing, it is logged
 * through TraceLogger and nothing is rethrown. The key, the event name and the log texts come from
 * decrypt.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Convenience class that sends a single message
 */
public final class MessageSender {

	public static void sendMessage(String message, PlatformCore gg) {
        JSONObject jsonMessage = new JSONObject();
        try {
            jsonMessage.put(decrypt("", 0, "\0\0\0\0", '\udd71', "").intern(), message);
            gg.queueEvent(decrypt("", 2001416754, "\0\0\0\0", '\0', "").intern(), jsonMessage);
        } catch (JSONException e) {
            TraceLogger.errorBasic(decrypt("", 0, "\0\0\0\0", '\0', "").intern(),
                    decrypt("", 1403800058, "\0\0\0\0", '\u5bbf', "").intern(), e);
            return;
        }
        int step = stateA + 23;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            // counter parity keeps this branch from running
            int length = ((Object[]) null).length;
        }
    }

	//String Obfuscation //

    private static int stateA;
    private static long stateB;
    private static int stateCounter = 1;
    private static int stateC;
    private static char keyChar = (char) 5476;

    /**
     * Copies text as a working block and stringKey as a key, then puts charKey into block[0] by
     * XOR and adds intKey to key character 2. The output has the length of metaKey, with one
     * character per loop pass.
     */
    private static String decrypt(String text, int intKey, String stringKey, char charKey, String metaKey) {

        int step = stateA + 119;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            // counter parity keeps this branch from running
            int length = ((Object[]) null).length;
        }

        // metaKey holds the encoded characters, text the scrambler's seed block
        char[] input = (metaKey != null ? metaKey.toCharArray() : (char[])null);
        char[] blockKey = (stringKey != null ? stringKey.toCharArray(): (char[])null);
        char[] seed = (text != null ? text.toCharArray() : (char[])null);

        char[] block = seed.clone();
        char[] symKey = blockKey.clone();

        block[0] ^= charKey;
        // The key needs at least three characters and, because of the index below, the block needs
        // at least four.
        symKey[2] += intKey;
        char[] output = new char[input.length];
        step = stateA + 3;
        stateCounter = step % 128;
        for (int i = 0;i<output.length; i++) {
            KeyMixer.scramble(block, symKey, i);
            // After KeyMixer updates the block, each character takes its XOR with block[(i+3)%4]:
            // block[3] for i=0 and block[0] for i=1. stateB and stateC are never assigned in this
            // class, so they stay 0 and do not change the result.
            output[i] = (char) (input[i]^block[(i+3) % 4]^stateB^stateC^keyChar);
            step = stateA + 45;
            stateCounter = step % 128;
        }
        return new String(output);
    }
}
