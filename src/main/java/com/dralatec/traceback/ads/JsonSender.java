package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Installed on the connector status dispatcher at start: queues each report of the connectors' states as an
 * event of the SDK the start task started.
 */
final class JsonSender implements StatusDispatcher.PayloadSink {
    private final StartSdkTask task;

    JsonSender(StartSdkTask task) {
        this.task = task;
    }

    @Override
    public final void onReport(JSONObject payload) {
        task.outer.platformCore.queueEvent(JsonKeys.CONNECTORS_REPORT, payload);
    }
}
