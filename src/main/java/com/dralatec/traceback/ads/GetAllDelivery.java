/*
 * Holds the map that a GetAllTask read and, when run, hands it unchanged to that task's
 * MapCallback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

final class GetAllDelivery extends SafeRunnable {
    private GetAllTask self;
    private HashMap result;

    GetAllDelivery(GetAllTask task, HashMap map) {
        self = task;
        result = map;
    }

    @Override
    public final void safeRun() {
        self.callback.onResult(result);
    }
}
