/*
 * Carries a CheckFreshTask's boolean result and, when run, passes it to that task's callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CheckFreshDelivery extends SafeRunnable {
    private CheckFreshTask self;
    private boolean result;

    CheckFreshDelivery(CheckFreshTask task, boolean value) {
        self = task;
        result = value;
    }

    @Override
    public final void safeRun() {
        self.callback.onResult(result);
    }
}
