/*
 * Wraps a plain Runnable so it can go wherever a SafeRunnable is needed; safeRun just calls its
 * run.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RunnableWrapper extends SafeRunnable {
    private Runnable task;

    RunnableWrapper(Runnable runnable) {
        task = runnable;
    }

    @Override
    public final void safeRun() {
        task.run();
    }
}
