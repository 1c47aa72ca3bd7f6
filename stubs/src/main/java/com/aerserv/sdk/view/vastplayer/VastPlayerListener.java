// Stand-in for the AerServ ad SDK's com.aerserv.sdk.view.vastplayer.VastPlayerListener: the listener of the VAST player.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.model.vast.MediaFile;

public interface VastPlayerListener {
    void onPrepared();

    void onSuccess(boolean success);

    void onFailure(String message);

    void onTouch();

    void onTime(int currentTime, int totalTime);

    void onExpanded();

    void onCollapsed();

    void onMediaFileFound(MediaFile mediaFile);

    void onPlayPauseListenerCreated(PlayPauseListener listener);
}
