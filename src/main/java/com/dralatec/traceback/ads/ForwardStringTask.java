/*
 * When run, passes a target entry and a ready-made message straight to the batch listener's trace
 * listener, without any formatting.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ForwardStringTask extends SafeRunnable {
    private EventSendCallback outer;
    private TimedJsonEntry target;
    private String text;
    ForwardStringTask(EventSendCallback callback, TimedJsonEntry forwardTarget, String message) { super(); outer = callback; target = forwardTarget; text = message; }
    @Override public final void safeRun() { outer.batchListener.listener.onTraceMessage(target, text); }
}
