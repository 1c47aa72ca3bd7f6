package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

// Forwards the callback to the original listener on the connector thread.
final class CompletionWrapper implements MediaPlayer.OnCompletionListener {
    /**
     * Holds the player-based replacer, which supplies the connector and the listener.
     */
    final MediaCompletionReplacer replacer;

    CompletionWrapper(MediaCompletionReplacer replacer) {
        this.replacer = replacer;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        BaseAdsHandler handler = this.replacer.connector;
        // Posts the callback and returns, without waiting for the original listener.
        handler.postOnConnectorThread(new CompletionRunnable(this, player));
    }
}
