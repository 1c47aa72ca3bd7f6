package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ForwardStringTask extends SafeRunnable {
    private EventSendCallback outer;
    private ForwardTarget target;
    private String text;
    ForwardStringTask(EventSendCallback callback, ForwardTarget forwardTarget, String message) { super(); outer = callback; target = forwardTarget; text = message; }
    @Override public final void safeRun() { outer.owner.listener.onTraceMessage(target, text); }
}
