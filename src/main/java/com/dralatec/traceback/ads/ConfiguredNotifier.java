package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConfiguredNotifier extends SafeRunnable {
    private TracebackSdk outer;

    ConfiguredNotifier(TracebackSdk sdk) {
        super();
        this.outer = sdk;
    }

    @Override
    public final void safeRun() throws Exception {
        if (TracebackSdk.access$7100(this.outer) != null) {
            TracebackSdk.access$7100(this.outer).onSdkConfigured();
            TracebackSdk.access$6900(this.outer);
        }
    }
}
