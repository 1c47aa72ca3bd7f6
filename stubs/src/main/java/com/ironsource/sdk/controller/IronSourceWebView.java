// Stand-in for the ironSource SDK's com.ironsource.sdk.controller.IronSourceWebView: the SDK's web
// view of older versions, which holds the video events listener it is given.
package com.ironsource.sdk.controller;

public class IronSourceWebView {
    private VideoEventsListener videoEventsListener;

    public void setVideoEventsListener(VideoEventsListener listener) {
        videoEventsListener = listener;
    }
}
