package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

// Forwards the info to the original listener on the connector thread without handling it.
final class InfoWrapper implements MediaPlayer.OnInfoListener {
    /**
     * Supplies the connector and the original info listener.
     */
    final MediaInfoReplacer replacer;

    InfoWrapper(MediaInfoReplacer replacer) {
        this.replacer = replacer;
    }

    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {
        BaseAdsHandler handler = this.replacer.connector;
        handler.postOnConnectorThread(new InfoRunnable(this, player, what, extra));
        // Always returns false, meaning not handled, because the original listener only runs later
        // on the connector thread.
        return false;
    }
}
