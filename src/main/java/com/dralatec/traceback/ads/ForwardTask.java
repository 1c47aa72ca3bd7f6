/*
 * Notifies the trace listener reached through EventSendCallback about one target entry, with no
 * message attached.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ForwardTask extends SafeRunnable {
    private EventSendCallback outer;
    private TimedJsonEntry target;
    ForwardTask(EventSendCallback callback, TimedJsonEntry forwardTarget) { super(); outer = callback; target = forwardTarget; }
    @Override public final void safeRun() { outer.batchListener.listener.onTrace(target); }
}
