/*
 * Main-thread callback that RequestTask posts when the supplier returns a non-null entry; safeRun
 * hands that same entry to the listener's onTrace.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Reports a successful result to the listener.
 */
final class SuccessRunnable extends SafeRunnable {
    private TraceListener listener;
    private TimedJsonEntry result;

    SuccessRunnable(TraceListener listener, TimedJsonEntry result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void safeRun() throws Exception {
        TraceListener listener = this.listener;
        TimedJsonEntry entry = this.result;
        listener.onTrace(entry);
    }
}
