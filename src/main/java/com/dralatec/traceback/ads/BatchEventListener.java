/*
 * Takes each generated event, merges the platform's filter fields into it, and sends it to the
 * endpoint that the settings pick for the platform's target value. The events, records and
 * listener are kept so that EventSendCallback can act on the outcome.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class BatchEventListener
        implements EventGenerator.OnEventGeneratedListener {
    final PlatformCore platform;
    final JSONArray events;
    final List records;
    final TraceListener listener;

    BatchEventListener(PlatformCore platform, JSONArray array, List list, TraceListener listener) {
        this.platform = platform;
        this.events = array;
        this.records = list;
        this.listener = listener;
    }

    @Override
    public void onEventGenerated(JSONObject report) {
        this.platform.eventFilter.mergeInto(report);
        this.platform.deviceInfo.fetch(this.platform.settings.getEndpoint(PlatformCore.getTargetValue(this.platform)), report, new EventSendCallback(this));
    }

}
