package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * When run, installs an InfoWrapper on the player so that info events are forwarded
 * through the connector thread.
 */
final class MediaInfoReplacer extends SafeRunnable {
    final BaseAdsHandler connector;
    final MediaPlayer.OnInfoListener listener;
    private MediaPlayer player;

    MediaInfoReplacer(BaseAdsHandler connector, MediaPlayer player, MediaPlayer.OnInfoListener listener) {
        this.connector = connector;
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        // Each run installs a new wrapper around the listener captured at construction time.
        this.connector.getAgent().replaceOnMediaInfoListener(this.player, new InfoWrapper(this));
    }
}
