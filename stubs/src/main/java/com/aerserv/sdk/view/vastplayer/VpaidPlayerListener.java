// Stand-in for the AerServ ad SDK's com.aerserv.sdk.view.vastplayer.VpaidPlayerListener: the listener of the VPAID player.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.controller.listener.PlayPauseListener;

public interface VpaidPlayerListener {
    void onAerServEvent(AerServEvent event);

    void onComplete();

    void onFailure();

    void onStop();

    void onTime(int currentTime, int totalTime, Integer percentage);

    void onPlayPauseListenerCreated(PlayPauseListener listener);
}
