package com.dralatec.traceback.ads;

/**
 * Installed on the event core at start and run when the event server refuses the SDK's events (HTTP 403):
 * stops the SDK the start task started, without queueing the stop event the host's shutdown queues.
 */
final class ActionCallback implements Session.Observer {
    private final StartSdkTask task;

    ActionCallback(StartSdkTask task) {
        this.task = task;
    }

    @Override
    public final void perform() {
        task.outer.stopSdk(true);
    }
}
