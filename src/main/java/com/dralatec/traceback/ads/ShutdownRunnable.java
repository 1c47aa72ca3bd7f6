/*
 * Calls shutdown on the given Lifecycle when the task runs, so shutdown can be posted as a
 * SafeRunnable.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ShutdownRunnable extends SafeRunnable {

    private Lifecycle manager;

    ShutdownRunnable(Lifecycle manager) {
        this.manager = manager;
    }

    @Override
    public final void safeRun() {
        manager.shutdown();
    }
}
