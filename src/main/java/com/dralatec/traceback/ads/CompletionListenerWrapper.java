/*
 * Installed by MediaCompletionReplacerAlt in place of a listener. Each completion becomes a
 * CompletionWrapperRunnable posted via postOnConnectorThread, which later invokes the replacer's
 * stored listener.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

// Forwards the callback to the original listener on the connector thread.
final class CompletionListenerWrapper implements MediaPlayer.OnCompletionListener {
    /**
     * Source of both the connector used for posting and the listener finally called.
     */
    final MediaCompletionReplacerAlt replacerAlt;

    CompletionListenerWrapper(MediaCompletionReplacerAlt replacerAlt) {
        this.replacerAlt = replacerAlt;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        BaseAdsHandler handler = this.replacerAlt.connector;
        handler.postOnConnectorThread(new CompletionWrapperRunnable(this, player));
    }
}
