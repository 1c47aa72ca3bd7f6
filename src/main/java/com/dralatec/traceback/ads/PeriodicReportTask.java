package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Delayed check that sends the report if it has not been sent yet.
 */
final class PeriodicReportTask extends SafeRunnable {
    private StatusDispatcher outer;

    /**
     * Creates a task for the given dispatcher.
     */
    PeriodicReportTask(StatusDispatcher dispatcher) {
        this.outer = dispatcher;
    }

    @Override
    public final void safeRun() {
        if (!outer.reported) {
            int i = StatusDispatcher.slotNext + 3;
            StatusDispatcher.slotIndex = i % 128;
            if (i % 2 == 0) {
                outer.sendReport(true);
            } else {
                outer.sendReport(false);
            }
        }
    }
}
