package com.dralatec.traceback.ads;

import java.util.Map;

/**
 * Receives what an {@link AttributionFetcher} read from an attribution SDK: the tracker's name, the
 * attribution parameters and the SDK's id for this install (or null).
 */
public interface AttributionSink {

    void send(String tracker, Map<String, String> params, String installTime);

}
