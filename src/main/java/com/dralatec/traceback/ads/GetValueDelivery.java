/*
 * Holds the string that a GetValueTask read and, when run, passes it to that task's
 * StringCallback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class GetValueDelivery extends SafeRunnable {
    private GetValueTask self;
    private String result;

    GetValueDelivery(GetValueTask task, String value) {
        self = task;
        result = value;
    }

    @Override
    public final void safeRun() {
        self.callback.onResult(result);
    }
}
