/*
 * Runnable that FlushEventListener passes to PlatformCore.storeEvent; when SafeRunnable invokes
 * safeRun, it calls dispatchActive(false) on that listener's platform.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SafeFlushRunnable extends SafeRunnable {
    private FlushEventListener outerFlusher;

    SafeFlushRunnable(FlushEventListener outerFlusher) {
        super();
        this.outerFlusher = outerFlusher;
    }

    @Override
    public final void safeRun() {
        this.outerFlusher.outer.dispatchActive(false);
    }

}
