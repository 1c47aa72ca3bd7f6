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
        PlatformCore.access$8100(this.platform).track(report);
        PlatformCore.access$6900(this.platform).send(PlatformCore.access$7100(this.platform).getEndpoint(PlatformCore.access$8800(this.platform)), report, new EventSendCallback(this));
    }

}
