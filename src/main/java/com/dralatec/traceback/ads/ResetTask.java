package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Clears all dispatch state and listener references.
 */
final class ResetTask extends SafeRunnable {
    private StatusDispatcher outer;

    /**
     * Creates a task that resets the given dispatcher.
     */
    ResetTask(StatusDispatcher dispatcher) {
        this.outer = dispatcher;
    }

    @Override
    public final void safeRun() {
        outer.handler = null;
        outer.entries.clear();
        outer.entries = null;
        outer.listener = null;
    }
}
