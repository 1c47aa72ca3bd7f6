/*
 * Posted by Session.getValueAsync onto the shared handler thread, this looks up one key with
 * Session.getValue and forwards the string through a GetValueDelivery to
 * ThreadUtils.runOnMainThread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class GetValueTask extends SafeRunnable {
    private Session self;
    private String key;

    final Session.StringCallback callback;

    GetValueTask(Session session, String key, Session.StringCallback callback) {
        self = session;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        String result = self.getValue(key);
        ThreadUtils.runOnMainThread(new GetValueDelivery(this, result));
    }
}
