/*
 * Tracks the app leaving and returning using activity lifecycle callbacks and a main-looper
 * Handler. Each pause schedules a ResumeCheckTask 500 ms later, and every other lifecycle callback
 * clears all pending tasks. The check therefore fires only if 500 ms pass without another
 * callback. When it fires, it sets paused and calls the listener's onActivityResumed; the next
 * resume then clears paused and calls the listener's onActivityPaused. The constructor registers
 * the callback with Registry, and stop must be called to unregister it.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class PeriodicTask {
    ActivityListener listener;
    /**
     * Shared with ResumeCheckTask, which sets it; it is cleared on the next resume. Both run on
     * the main thread, so no locking is used.
     */
    boolean paused = false;
    private Handler handler;
    private ActivityCallback callback;

    public PeriodicTask(ActivityListener activityListener) {
        this.listener = activityListener;
        this.handler = new Handler(Looper.getMainLooper());

        PeriodicTask self = this;
        this.callback = new ActivityCallbackBase() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Passing null removes every pending runnable on this handler, including any
                // scheduled ResumeCheckTask.
                self.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                self.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The listener hears about a return only after a check has fired, so a quick pause
                // and resume produces no listener call.
                if (self.paused) {
                    self.paused = false;
                    if (self.listener != null) {
                        self.listener.onActivityPaused(activity);
                    }
                }
                self.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                self.handler.postDelayed(new ResumeCheckTask(self, activity), 500L);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                self.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                self.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                self.handler.removeCallbacksAndMessages(null);
            }
        };

        Registry.getInstance().addCallback(this.callback);
    }

    /**
     * Clears pending checks and unregisters the callback. The null check makes a repeated call do
     * only the handler clear.
     */
    public final void stop() {
        this.handler.removeCallbacksAndMessages(null);
        if (this.callback != null) {
            Registry.getInstance().removeCallback(this.callback);
            this.callback = null;
        }
    }
}
