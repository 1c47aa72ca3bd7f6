/*
 * Repeats the attribution request while SingularAttribution has read the SDK flag but no data has
 * been handled yet.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

final class AttributionRetryTask extends SafeRunnable {

    @Override
    public final void safeRun() {
        if (outer.singularChecked && !outer.handled) {
            try {
                // The count rises before the call, so the check below allows at most 20 attempts
                // from this task.
                outer.attempts++;
                outer.fetchAttribution(callback);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    if (outer.attempts < 20) {
                        // Handler() binds to the current thread's looper, which is the main looper
                        // this task was posted on, and re-posts the same task.
                        Handler handler = new Handler();
                        handler.postDelayed(this, 5000);
                    }
                }
            }
        }
    }

    AttributionRetryTask(SingularAttribution singularAttribution, AttributionSink attributionSink) {
        this.outer = singularAttribution;
        this.callback = attributionSink;
    }

    private SingularAttribution outer;
    private AttributionSink callback;
}
