/*
 * Callback contract for trace entries, delivered alone or with an accompanying message.
 */
package com.dralatec.traceback.ads;

public interface TraceListener {
    void onTrace(TimedJsonEntry traceData);

    void onTraceMessage(TimedJsonEntry traceData, String message);
}
