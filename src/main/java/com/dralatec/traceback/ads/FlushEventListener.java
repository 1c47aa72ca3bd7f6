package com.dralatec.traceback.ads;

import org.json.JSONObject;

class FlushEventListener implements EventGenerator.OnEventGeneratedListener {
    final PlatformCore outer;

    FlushEventListener(PlatformCore outer) {
        this.outer = outer;
    }

    @Override
    public void onEventGenerated(JSONObject data) {
        PlatformCore.access$8100(this.outer).track(data);
        PlatformCore.access$8300(this.outer, data, new SafeFlushRunnable(this));
    }
}
