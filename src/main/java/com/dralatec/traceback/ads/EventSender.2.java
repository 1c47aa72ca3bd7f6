package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Convenience class that sends a single event
 */
public final class EventSender {

    public static void sendEvent(String eventName, double eventDuration, String eventError, PlatformCore gg) {
        JSONObject jsonEvent = new JSONObject();
        try {
			jsonEvent.put(decrypt(142, 1, false, 4, "").intern(), eventName);
			jsonEvent.put(decrypt(141, 3, true, 5, "").intern(), eventDuration);
			jsonEvent.put(decrypt(146, 4, true, 4, "").intern(), eventError);
			gg.queueEvent(decrypt(140, 11, true, 13, "").intern(), jsonEvent);
        } catch (JSONException e) {
			TraceLogger.errorBasic(decrypt(132, 12, false, 15, "").intern(), decrypt(127, 6, true, 23, "").intern(), e);
			return;
        }
        int step = stateA + 25;
        stateC = step % 128;
        if (step % 2 != 0) {
            // counter parity keeps this branch from running
            ((EventSender) null).superHashCode();
        }
    }

	//String Obfuscation //

    private static int stateA = 1;
	private static int stateB = 35;
    private static int stateC = 0;

    private int superHashCode() {
		return super.hashCode();
	}

    private static String decrypt(int intKey, int intKey2, boolean booleanKey, int size, String metaKey) {

        char[] input = null;
        int step = stateC + 43;
        stateA = step % 128;
        if (step % 2 == 0)
        {
            // counter parity keeps this branch from running
            int length = ((Object[]) null).length;
        }
        if(metaKey!=null)
        {
            input = metaKey.toCharArray();
        }
        char[] output = new char[size];
        for (int i = 0;i<size;i++)
        {

            output[i] = (char)(input[i] + intKey);
            output[i] -= stateB;


            stateA = (stateC + 29) % 128;
        }
        if((intKey2>0 ? 33 : 3)!=3)
        {
            stateC = (stateA + 95) % 128;
            char[] d = new char[size];
            System.arraycopy(output, 0, d, 0, size);
            System.arraycopy(d, 0, output,  size - intKey2, intKey2);
            System.arraycopy(d, intKey2, output, 0, size - intKey2);


        }
        if (booleanKey)
        {

            char[] c = new char[size];
            for (int i = 0;i<size;i++)
            {
                int decVal = size-i-1;
                c[i] = output[decVal];
            }
            output = c;
        }
        return new String(output);

    }
}
