/*
 * Posted by LocalEventRelay onto the connector handler. The captured args array is passed as the
 * varargs array itself, so the wrapped event sees the original arguments.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class LocalEventPostRunnable extends SafeRunnable {
    private Object[] args;
    private JSONObject data;
    private LocalEventRelay relay;

    LocalEventPostRunnable(LocalEventRelay relay, JSONObject data, Object[] args) {
        this.relay = relay;
        this.data = data;
        this.args = args;
    }

    @Override
    public final void safeRun() {
        this.relay.event.onEvent(this.data, this.args);
    }
}
