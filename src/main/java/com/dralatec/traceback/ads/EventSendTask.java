package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class EventSendTask extends SafeRunnable {
    private EventGenerator generator;
    private String eventName;
    private JSONObject data;
    private JSONObject extras;
    private boolean debugMode;
    final EventGenerator.OnEventGeneratedListener listener;

    EventSendTask(EventGenerator generator, String eventName, JSONObject data, JSONObject extras, boolean debugMode, EventGenerator.OnEventGeneratedListener listener) {
        this.generator = generator;
        this.eventName = eventName;
        this.data = data;
        this.extras = extras;
        this.debugMode = debugMode;
        this.listener = listener;
    }

    public void safeRun() throws Exception {
        boolean increaseSequence = eventName.equals(decodeShuffled(13, 7, false,
            "", 224).intern());

        if (increaseSequence) {
            ++generator.sequence;
        }

        int networkSequence = generator.generation;
        ++generator.generation;
        JSONObject event = JsonUtils.copyJsonObject(data);
        event.put(nameKey(), eventName);
        event.put(decodeShuffled(2, 1, false, "", 220).intern(), networkSequence);
        String pageName = decodeShuffled(9, 9, true, "", 218).intern();
        if (extras != null) {
            pageName = extras.optString(JsonKeys.decodedText20);
            event.put(JsonKeys.decodedText24, extras.optString(JsonKeys.decodedText24, null));
            event.put(JsonKeys.decodedText25, extras.optString(JsonKeys.decodedText25, null));
        }
        if (TextUtils.isEmpty(pageName)) {
            pageName = decodeShuffled(4, 1, false,
                "", 223).intern();
        }

        event.put(JsonKeys.decodedText21, pageName);
        if (!event.has(JsonKeys.decodedText22)) {
            event.put(JsonKeys.decodedText22, pageName);
        }
        final JSONObject generatedEvent = generator.buildDeviceInfo(event,
            debugMode, true,
            eventName.equals(decodeShuffled(7, 5,
                false, "", 223).intern()));
        ThreadUtils.runOnMainThread(new SafeRunnable() {
            public void safeRun() {
                listener.onEventGenerated(generatedEvent);
            }
        });
    }

    // The key the event's name is stored under; the event core reads the stored events' names by it (EventRecord)
    static String nameKey() {
        return decodeShuffled(4, 3, true, "", 219).intern();
    }

    // Shifts each char, rotates the result and optionally reverses it.
    private static String decodeShuffled(int length, int rotateRight, boolean reverse, String data, int xorKey) {
        char[] input = data != null ? data.toCharArray() : null;

        char[] processed = new char[length];
        for (int i = 0; i < length; i++) {
            processed[i] = (char) (input[i] + xorKey);
            processed[i] = (char) (processed[i] - rotationLimit);
        }

        if (rotateRight > 0) {
            char[] temp = new char[length];
            System.arraycopy(processed, 0, temp, 0, length);
            System.arraycopy(temp, 0, processed, length - rotateRight, rotateRight);
            System.arraycopy(temp, rotateRight, processed, 0, length - rotateRight);
        }

        char[] output;
        if (reverse) {
            output = new char[length];
            for (int j = 0; j < length; j++) {
                output[j] = processed[length - j - 1];
            }
        } else {
            output = processed;
        }

        return new String(output);
    }

    private static int rotationLimit = 115;
}
