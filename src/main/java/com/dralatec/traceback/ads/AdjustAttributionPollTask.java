/*
 * A runnable that, when run, has AdjustHelper poll for an attribution and pass what it finds to
 * the sink given at construction.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdjustAttributionPollTask extends SafeRunnable {
    private AdjustHelper helper;
    private AttributionSink sink;

    AdjustAttributionPollTask(AdjustHelper adjustHelper, AttributionSink attributionSink) {
        super();
        this.helper = adjustHelper;
        this.sink = attributionSink;
    }

    @Override
    public final void safeRun() {
        AdjustHelper.pollAttribution(this.helper, this.sink);
    }
}
