package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ForwardTask extends SafeRunnable {
    private EventSendCallback outer;
    private ForwardTarget target;
    ForwardTask(EventSendCallback callback, ForwardTarget forwardTarget) { super(); outer = callback; target = forwardTarget; }
    @Override public final void safeRun() { outer.owner.listener.onTrace(target); }
}
