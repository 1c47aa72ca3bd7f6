package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventGenerator extends DeviceInfoCollector {
    int sequence;
    int generation;
    private int sourceId;
    private String label;
    private Handler handler;

    public interface OnEventGeneratedListener {
        void onEventGenerated(JSONObject jsonObject);
    }

    EventGenerator(Context context, StateHolder stateHolder, int sourceId, String label) {
        super(context, stateHolder);

        this.sourceId = sourceId;
        this.sequence = 0;
        this.generation = 1;
        this.label = label;

        HandlerThread thread = new HandlerThread(
            decryptString(23, 0, '\u0000').intern()
        );
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public synchronized void sendEvent(String eventName, JSONObject details,
        JSONObject extras, boolean debugMode,
        OnEventGeneratedListener listener) {
        // Offload to a handler thread.
        handler.post(new EventSendTask(this, eventName, details, extras,
            debugMode, listener));
    }

    public void sendEvents(JSONArray events, boolean debugMode,
        OnEventGeneratedListener listener) {
        // Offload to a handler thread.
        handler.post(new EventBatchTask(this, debugMode, events, listener));
    }

    @Override
    public JSONObject buildDeviceInfo(JSONObject data, boolean debugMode, boolean isNetworkEvent, boolean isRequest) throws JSONException {
        long timeNow, elapsedRealTimeNow;

        // Read both clocks together.
        synchronized (this) {
            timeNow = DataUtils.getTimeMillis();
            elapsedRealTimeNow = DataUtils.getElapsedRealtime();
        }

        // Add default device info.
        JSONObject deviceInfo = super.buildDeviceInfo(data, debugMode, isNetworkEvent, isRequest);

        long creationTime = timeNow;
        long creationERT = elapsedRealTimeNow;
        try {
            // Use old creation time, if it's specified.
            long oldCreationTime = deviceInfo.optLong(JsonKeys.decodedText50);
            deviceInfo.remove(JsonKeys.decodedText50);

            if (oldCreationTime != 0) {
                // Derive the elapsed realtime at creation.
                creationTime = oldCreationTime;
                creationERT = timeNow - creationTime;
                creationERT = elapsedRealTimeNow - creationERT;

                // Keep the current times as well.
                deviceInfo.put(decryptString(3, 23, '\u3b38').intern(), timeNow);
                deviceInfo.put(decryptString(3, 26, '\u0000').intern(), elapsedRealTimeNow);
            }

            // Add info that we have.
            deviceInfo.put(decryptString(3, 29, '\u0000').intern(), creationTime);
            deviceInfo.put(decryptString(2, 32, '\ud79a').intern(), creationERT);
            deviceInfo.put(decryptString(4, 34, '\u0000').intern(), label);
            deviceInfo.put(decryptString(3, 38, '\u0000').intern(), sourceId);
            deviceInfo.put(
                decryptString(3, 41, '\u0000').intern(),
                sequence == 0 ? 1 : sequence
            );

            // Add device info if we're asked to.
            if (isNetworkEvent) {
                addDeviceInfo(deviceInfo);
            }
        } catch (JSONException e) {
            TraceLogger.errorBasic(
                decryptString(23, 0, '\u0000').intern(),
                decryptString(24, 44, '\uc43f').intern(),
                e
            );
        }

        return deviceInfo;
    }


    private synchronized void addDeviceInfo(JSONObject data) {
        Frame lastTouch = OverlayManager.getInstance().getLastTouch();
        JSONObject touchJson = JsonUtils.createRecord(lastTouch.getRowCount(),
            lastTouch.getColumnCount(), lastTouch.getStartTime(), lastTouch.getEndTime());

        try {
            data.put(decryptString(9, 68, '\uea8c').intern(), touchJson);
        } catch (JSONException e) {
            TraceLogger.errorBasic(
                decryptString(23, 0, '\u0000').intern(),
                decryptString(30, 77, '\u0000').intern(),
                e
            );
        }
    }

    // Decodes a slice of keyChars starting at offset.
    private static String decryptString(int length, int offset, char xorChar) {
        char[] outArray = new char[length];
        for (int index = 0; index < length; ++index) {
            outArray[index] = (char) (keyChars[offset + index] ^ index * xorKey ^ xorChar);
        }
        return new String(outArray);
    }

    private static char[] keyChars = {};
    private static long xorKey = -5505426718047511167L;
}
