/*
 * Filters a list of strings down to those of at most 50 characters and queues them on the given
 * PlatformCore as one event, while sendList queues a list as it is. Both paths build the payload
 * through toJsonArray, and every event name, JSON key and log text comes from decrypt. A failure
 * in either send path is reported to ErrorReporter together with the input list instead of being
 * thrown. The static stateCounter and stateIndex are stepped modulo 128 by every method and are
 * read only to compute further steps and parity checks.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Queues a list of strings as a single JSON event; {@link #sendInChunks} leaves out entries longer than 50 characters.
 */
public final class ChunkedSender {

	/**
	 * An entry is kept only when its length is 50 or less: for a 49-character and a 51-character
	 * entry, only the first is queued and the second is logged with its text. A null list or null
	 * entry throws inside the try and ends in the catch below.
	 */
	public static void sendInChunks(List<String> strings, PlatformCore gg) {

		try{
			List<String> shortTokens = new ArrayList<String>();
			stateIndex = (stateCounter + 81) % 128;
			for (String token : strings) {
				if (token.length() <= 50) {
					shortTokens.add(token);
					stateIndex = (stateCounter + 87) % 128;
				} else {
                    TraceLogger.errorLeveled(decrypt("").intern(), decrypt("").intern() + token + decrypt("").intern());
                }
			}

			String eventName = decrypt("").intern();
			// If every entry was dropped, or the list was empty, no event is queued at all.
			if (shortTokens.size() > 0) {
				stateCounter = (stateIndex + 105) % 128;
                gg.queueEvent(eventName, toJsonArray(shortTokens));
			}
		}catch (Exception e)
    {
        // On any exception the list is appended to the report and the method returns early,
        // skipping the counter step below.
        ErrorReporter.logWithCaller(decrypt("").intern(), decrypt("").intern() + strings, e, true, false, true);
        return;
    }
		int step = stateIndex + 93;
		stateCounter = step % 128;
		if (step % 2 == 0) {
			// counter parity keeps this branch from running
			int length = ((Object[]) null).length;
		}

	}


	/**
	 * Unlike sendInChunks, nothing is filtered by length here; a null or empty list queues
	 * nothing.
	 */
	public static void sendList(List<String> shortTokens, PlatformCore gg) {
		try{
            String eventName = decrypt("").intern();
            if (shortTokens != null) {
                stateIndex = (stateCounter + 53) % 128;
                if (shortTokens.size() > 0) {
                    gg.queueEvent(eventName, toJsonArray(shortTokens));
                    stateCounter = (stateIndex + 13) % 128;
                }
            }
        }catch (Exception e)
    {
        ErrorReporter.logWithCaller(decrypt("").intern(), decrypt("").intern() + shortTokens, e, true, false, true);
    }

	}

	/**
	 * Returns a JSONObject, not an array, holding one key mapped to a JSONArray of the tokens in
	 * list order; a null or empty list gives an empty object.
	 */
	private static JSONObject toJsonArray(List<String> shortTokens) {
		JSONObject jsonArray = new JSONObject();

		if (shortTokens != null) {
			stateCounter = (stateIndex + 125) % 128;
			if (shortTokens.size() != 0) {
				JSONArray tokens = new JSONArray();
				for (String shortToken : shortTokens) {
	                tokens.put(shortToken);
	            }

				try {
	                jsonArray.put(decrypt("").intern(), tokens);
	            } catch (JSONException e) {
	                TraceLogger.errorLeveled(decrypt("").intern(), decrypt("").intern() + e.getLocalizedMessage());
	                // If the put fails, the object goes back without the array, so the event is
	                // still queued with an empty payload.
	                return jsonArray;
	            }
				stateCounter = (stateIndex + 9) % 128;
			}
		}
		return jsonArray;
	}

    //String Obfuscation //

    private static int stateCounter = 1;
    /**
     * The four key characters are passed to CharScrambler in the order keyLow, keyTop, keyMid,
     * keyHigh, which differs from the order of declaration.
     */
    private static char keyHigh = '\u30db';
    private static char keyLow = '\ubbb3';
    private static int stateIndex;
    private static char keyMid = '\ud14c';
    private static char keyTop = '\ud48e';

    /**
     * Reads characters in pairs, so the input length must be even or input[i+1] runs past the end.
     */
    private static String decrypt(String text)
    {

        char[] input = null;
        if (text != null)
        {
            int step = stateCounter + 41;
            stateIndex = step % 128;
            input = text.toCharArray();
            if (step % 2 != 0) {
                // counter parity keeps this branch from running
                int unreachable = 95 / 0;
            }
            step = stateCounter + 61;
            stateIndex = step % 128;
        }
        char[] output = new char[input.length];
        char[] block = new char[2];
        stateCounter = (stateIndex + 73) % 128;
        for (int i = 0;i<input.length;i+=2) {
            block[0] = input[i];
            block[1] = input[i+1];
            // The results are read back from block, so scramble must change the pair in place.
            CharScrambler.scramble(block,keyLow, keyTop, keyMid, keyHigh);
            output[i] = block[0];
            output[i+1] = block[1];
        }
        // The first decoded character is the length of the result: for example, if it has the
        // value 3, the string is decoded characters 1 to 3; a larger value than the characters
        // left throws.
        int length = output[0];
        return new String(output,1,length);
    }
}
