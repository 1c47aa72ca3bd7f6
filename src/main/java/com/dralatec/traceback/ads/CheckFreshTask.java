/*
 * Posted by Session.checkFreshAsync onto the shared handler thread, this runs Session.isFresh
 * there and then sends the boolean through a CheckFreshDelivery to ThreadUtils.runOnMainThread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CheckFreshTask extends SafeRunnable {
    private Session self;
    private String key;
    private long maxAge;

    final Session.BoolCallback callback;

    CheckFreshTask(Session session, String key, long maxAge, Session.BoolCallback callback) {
        self = session;
        this.key = key;
        this.maxAge = maxAge;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        boolean result = self.isFresh(key, maxAge);
        ThreadUtils.runOnMainThread(new CheckFreshDelivery(this, result));
    }
}
