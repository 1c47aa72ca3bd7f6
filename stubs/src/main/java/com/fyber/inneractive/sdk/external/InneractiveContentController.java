// Stand-in for the Fyber ad SDK's com.fyber.inneractive.sdk.external.InneractiveContentController: the controller of an ad's content.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    private EventsListener eventsListener;

    public void setEventsListener(EventsListener listener) {
        eventsListener = listener;
    }

    public interface EventsListener {
    }
}
