/*
 * Posted by Session.getAllAsync onto the shared handler thread, this runs Session.getAll for the
 * query there, then wraps the map in a GetAllDelivery for ThreadUtils.runOnMainThread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

final class GetAllTask extends SafeRunnable {
    private Session self;
    private String query;

    final Session.MapCallback callback;

    GetAllTask(Session session, String query, Session.MapCallback callback) {
        self = session;
        this.query = query;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        HashMap<String, String> result = self.getAll(query);
        ThreadUtils.runOnMainThread(new GetAllDelivery(this, result));
    }
}
