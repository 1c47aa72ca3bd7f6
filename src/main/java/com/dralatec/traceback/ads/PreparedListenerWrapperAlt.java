package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

// Forwards the callback to the original listener on the connector thread.
final class PreparedListenerWrapperAlt implements MediaPlayer.OnPreparedListener {
    /**
     * Holds the player-based replacer, which supplies both the connector and the original
     * listener.
     */
    final MediaPreparedReplacerAlt replacer;

    PreparedListenerWrapperAlt(MediaPreparedReplacerAlt replacer) {
        this.replacer = replacer;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        BaseAdsHandler handler = this.replacer.connector;
        // The post is asynchronous, so the callback returns at once.
        handler.postOnConnectorThread(new PreparedAltRunnable(this, player));
    }
}
