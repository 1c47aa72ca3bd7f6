package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

// Forwards the callback to the original listener on the connector thread.
final class PreparedWrapper implements MediaPlayer.OnPreparedListener {
    /**
     * Gives access to both the connector and the original listener.
     */
    final MediaPreparedReplacer replacer;

    PreparedWrapper(MediaPreparedReplacer replacer) {
        this.replacer = replacer;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        BaseAdsHandler handler = this.replacer.connector;
        // Returns without waiting, so the original listener runs later and never on the player's
        // callback thread.
        handler.postOnConnectorThread(new PreparedRunnable(this, player));
    }
}
