/*
 * Delivers one JSON event to each listener in list order. Each element is cast to EventListener,
 * so an element of another type throws and stops delivery to the rest.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

final class EventDispatchTask extends SafeRunnable {
    private List listeners;
    private JSONObject eventData;
    EventDispatchTask(List list, JSONObject data) { super(); listeners = list; eventData = data; }
    @Override public final void safeRun() { for (Object bindResult : listeners) { ((EventListener) bindResult).onEventReceived(eventData); } }
}
