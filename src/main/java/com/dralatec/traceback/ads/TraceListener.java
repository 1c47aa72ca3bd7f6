package com.dralatec.traceback.ads;

public interface TraceListener {
    void onTrace(ForwardTarget traceData);

    void onTraceMessage(ForwardTarget traceData, String message);
}
