// Stand-in for the ironSource SDK's com.ironsource.sdk.controller.VideoEventsListener: the video
// events listener interface.
package com.ironsource.sdk.controller;

public interface VideoEventsListener {
    void onVideoStarted();

    void onVideoPaused();

    void onVideoResumed();

    void onVideoEnded();

    void onVideoStopped();
}
