/*
 * Merges the platform's filter fields into each generated event and stores it through
 * PlatformCore.storeEvent, handing over a SafeFlushRunnable that later calls dispatchActive(false)
 * on the same platform.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

class FlushEventListener implements EventGenerator.OnEventGeneratedListener {
    final PlatformCore outer;

    FlushEventListener(PlatformCore outer) {
        this.outer = outer;
    }

    @Override
    public void onEventGenerated(JSONObject data) {
        this.outer.eventFilter.mergeInto(data);
        PlatformCore.storeEvent(this.outer, data, new SafeFlushRunnable(this));
    }
}
