// Stand-in for the AerServ ad SDK's com.aerserv.sdk.controller.listener.PlayPauseListener: the player's play/pause listener.
package com.aerserv.sdk.controller.listener;

public interface PlayPauseListener {
    void onPlay();

    void onPause();

    void onCleanup();
}
