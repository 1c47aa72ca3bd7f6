package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Task that passes a connector and a flag to a delivery entry.
 */
final class EntryActionTask extends SafeRunnable {
    private StatusDispatcher outer;
    private String key;
    private TracebackConnector action;
    private boolean flag;

    /**
     * Creates a task for the given entry key and connector.
     */
    EntryActionTask(StatusDispatcher dispatcher, String str, TracebackConnector connector, boolean z) {
        this.outer = dispatcher;
        this.key = str;
        this.action = connector;
        this.flag = z;
    }

    @Override
    public final void safeRun() {
        DeliveryState deliveryState = outer.entries.get(key);
        if (deliveryState != null) {
            deliveryState.update(action, flag);
        }
    }
}
