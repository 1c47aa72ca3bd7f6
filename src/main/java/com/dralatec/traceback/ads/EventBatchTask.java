package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class EventBatchTask extends SafeRunnable {
    private EventGenerator generator;
    private boolean debugMode;
    private JSONArray events;
    final EventGenerator.OnEventGeneratedListener listener;

    EventBatchTask(EventGenerator generator, boolean debugMode, JSONArray events, EventGenerator.OnEventGeneratedListener listener) {
        this.generator = generator;
        this.debugMode = debugMode;
        this.events = events;
        this.listener = listener;
    }

    public void safeRun() throws Exception {
        JSONObject event = generator.buildDeviceInfo(null, debugMode, false, false);
        try {
            event.put(decodeChunks(new int[]{}, 6).intern(), events);
        } catch (JSONException e) {
            TraceLogger.errorBasic(decodeChunks(new int[]{}, 23).intern(),
                decodeChunks(new int[]{}, 24).intern(), e);
        }
        ThreadUtils.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                listener.onEventGenerated(event);
            }
        });
    }

    // Decrypts pairs of ints into four chars each.
    private static String decodeChunks(int[] chunkArray, int decodedLength) {
        char[] output = new char[4];
        char[] result = new char[chunkArray.length << 1];
        int[] keyClone = decodeKey.clone();
        for (int i = 0; i < chunkArray.length; i += 2) {
            output[0] = (char) (chunkArray[i] >> 16);
            output[1] = (char) chunkArray[i];

            output[2] = (char) (chunkArray[i + 1] >> 16);
            output[3] = (char) chunkArray[i + 1];
            BlowfishCipher.processBlock(output, keyClone, false);
            result[i << 1] = output[0];
            result[(i << 1) + 1] = output[1];
            result[(i << 1) + 2] = output[2];
            result[(i << 1) + 3] = output[3];
        }
        return new String(result, 0, decodedLength);
    }

    private static int[] decodeKey = {};
}
