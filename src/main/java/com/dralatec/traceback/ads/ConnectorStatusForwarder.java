package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

/**
 * Installed on the ad controller at start: passes each connector status on to the listener the host has
 * set at that time, if any.
 */
final class ConnectorStatusForwarder implements ConnectorStatusListener {
    private final StartSdkTask task;

    ConnectorStatusForwarder(StartSdkTask task) {
        this.task = task;
    }

    @Override
    public final void onStatusReceived(String code, String text, String detail) {
        ConnectorStatusListener listener = task.outer.connectorStatusListener;
        if (listener != null) {
            listener.onStatusReceived(code, text, detail);
        }
    }
}
