package com.dralatec.traceback.ads;

/**
 * A listener that receives a {@link TraceEvent}
 *
 */
public interface NotificationListener {

    void onEntrySelected(TraceEvent e);
}
