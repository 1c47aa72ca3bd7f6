/*
 * Runs on the main thread after LayoutRunnable posts it, and processes the copied view list
 * against the tracker held by that parent runnable.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class LayoutRunnableTask extends SafeRunnable {
    private List views;
    private LayoutRunnable outer;

    LayoutRunnableTask(LayoutRunnable parent, List list) {
        this.outer = parent;
        this.views = list;
    }

    @Override
    public final void safeRun() {
        ViewEventTracker.processViews(this.outer.tracker, this.views);
    }
}
