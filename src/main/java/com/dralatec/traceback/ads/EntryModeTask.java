package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Task that updates a delivery entry's status code mode.
 */
final class EntryModeTask extends SafeRunnable {
    private StatusDispatcher outer;
    private String key;
    private DeliveryState.StatusCode mode;

    /**
     * Creates a task for the given entry key and mode.
     */
    EntryModeTask(StatusDispatcher dispatcher, String str, DeliveryState.StatusCode statusCode) {
        this.outer = dispatcher;
        this.key = str;
        this.mode = statusCode;
    }

    @Override
    public final void safeRun() {
        DeliveryState deliveryState = outer.entries.get(key);
        if (deliveryState != null) {
            deliveryState.setStatusCode(mode);
        }
    }
}
