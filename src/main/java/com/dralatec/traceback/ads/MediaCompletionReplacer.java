/*
 * When run, asks the connector's agent to replace the player's completion listener with a
 * CompletionWrapper built around this replacer. The connector and listener stay package-visible
 * and final because the wrapper chain reads them later.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class MediaCompletionReplacer extends SafeRunnable {
    final BaseAdsHandler connector;
    final MediaPlayer.OnCompletionListener listener;
    private MediaPlayer player;

    MediaCompletionReplacer(BaseAdsHandler connector, MediaPlayer player, MediaPlayer.OnCompletionListener listener) {
        this.connector = connector;
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        this.connector.getAgent().replaceOnMediaCompletionListener(this.player, new CompletionWrapper(this));
    }
}
