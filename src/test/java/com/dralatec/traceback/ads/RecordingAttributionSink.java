package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An {@link AttributionSink} for the attribution tests: keeps every call it receives.
 */
final class RecordingAttributionSink implements AttributionSink {
    final List<String> trackers = new ArrayList<>();
    final List<Map<String, String>> params = new ArrayList<>();
    final List<String> ids = new ArrayList<>();

    @Override
    public void send(String tracker, Map<String, String> params, String installTime) {
        this.trackers.add(tracker);
        this.params.add(params);
        this.ids.add(installTime);
    }
}
