package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdjustHelper$2 extends SafeRunnable {
    private AdjustHelper helper;
    private AttributionSink sink;

    AdjustHelper$2(AdjustHelper adjustHelper, AttributionSink attributionSink) {
        super();
        this.helper = adjustHelper;
        this.sink = attributionSink;
    }

    @Override
    public final void safeRun() {
        AdjustHelper.pollAttribution(this.helper, this.sink);
    }
}
