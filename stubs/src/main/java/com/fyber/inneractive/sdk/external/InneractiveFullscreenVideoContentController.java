// Stand-in for the Fyber ad SDK's com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController: the controller of full-screen video content.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController {
    private VideoContentListener eventsListener;

    public VideoContentListener getEventsListener() {
        return eventsListener;
    }
}
