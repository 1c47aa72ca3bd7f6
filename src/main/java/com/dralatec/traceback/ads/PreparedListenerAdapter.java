/*
 * Adapts a MediaPlayer.OnPreparedListener to PreparedCallback; dispatchPrepared ignores the
 * PreparedListenerWrapper and hands only the player to onPrepared.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PreparedListenerAdapter
        implements PreparedListenerWrapper.PreparedCallback {private MediaPlayer.OnPreparedListener listener;

    PreparedListenerAdapter(MediaPlayer.OnPreparedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void dispatchPrepared(PreparedListenerWrapper listener, MediaPlayer player) {
        this.listener.onPrepared(player);
    }
}
