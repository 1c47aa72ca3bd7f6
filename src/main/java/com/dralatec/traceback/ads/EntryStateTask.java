package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Task that updates a delivery entry's lifecycle phase.
 */
final class EntryStateTask extends SafeRunnable {
    private StatusDispatcher outer;
    private String key;
    private DeliveryState.Phase state;

    /**
     * Creates a task for the given entry key and state.
     */
    EntryStateTask(StatusDispatcher dispatcher, String str, DeliveryState.Phase phase) {
        this.outer = dispatcher;
        this.key = str;
        this.state = phase;
    }

    @Override
    public final void safeRun() {
        DeliveryState deliveryState = outer.entries.get(key);
        if (deliveryState != null) {
            deliveryState.setPhase(state);
        }
    }
}
