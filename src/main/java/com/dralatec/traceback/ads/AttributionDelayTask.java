/*
 * Makes the first attribution request right away, then schedules an AttributionRetryTask on the
 * main looper five seconds later, which may request again.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class AttributionDelayTask extends SafeRunnable {

    @Override
    public final void safeRun() {
        this.outer.fetchAttribution(this.callback);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new AttributionRetryTask(this.outer, this.callback), 5000);
    }

    AttributionDelayTask(SingularAttribution singularAttribution, AttributionSink attributionSink) {
        this.outer = singularAttribution;
        this.callback = attributionSink;
    }

    private SingularAttribution outer;
    private AttributionSink callback;
}
