/*
 * When run, asks the connector's agent to replace a player's prepared listener with a
 * PreparedListenerWrapperAlt. That wrapper posts PreparedAltRunnables which invoke the listener
 * held here.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class MediaPreparedReplacerAlt extends SafeRunnable {
    final BaseAdsHandler connector;
    private MediaPlayer player;
    final MediaPlayer.OnPreparedListener listener;

    MediaPreparedReplacerAlt(BaseAdsHandler connector, MediaPlayer player, MediaPlayer.OnPreparedListener listener) {
        this.connector = connector;
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        this.connector.getAgent().replaceOnMediaPreparedListener(this.player, new PreparedListenerWrapperAlt(this));
    }
}
