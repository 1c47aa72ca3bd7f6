package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Installed on the event core when the SDK starts in test mode or with the live events log on: hands each
 * event the SDK stores to the live events overlay, once the settings have put it up.
 */
final class EventForwarder implements EventListener {
    private final StartSdkTask task;

    EventForwarder(StartSdkTask task) {
        this.task = task;
    }

    @Override
    public final void onEventReceived(JSONObject event) {
        AdEvent overlay = task.outer.eventListener;
        if (overlay != null) {
            overlay.onEvent(event);
        }
    }
}
