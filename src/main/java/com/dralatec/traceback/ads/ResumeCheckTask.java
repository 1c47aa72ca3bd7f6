/*
 * Posted by PeriodicTask 500 ms after an activity pause. When it runs, it marks the owner paused
 * and calls the owner's listener through onActivityResumed with that paused activity.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ResumeCheckTask extends SafeRunnable {
    private PeriodicTask owner;
    private Activity activity;

    ResumeCheckTask(PeriodicTask owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        // Set before notifying so the next resume callback sees paused and sends the return
        // notice.
        this.owner.paused = true;
        if (this.owner.listener != null) {
            this.owner.listener.onActivityResumed(this.activity);
        }
    }
}
