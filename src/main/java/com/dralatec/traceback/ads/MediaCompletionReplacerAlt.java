/*
 * When run, asks the connector's agent to replace the completion listener for a view, not a
 * player, with a CompletionListenerWrapper. That wrapper then posts CompletionWrapperRunnables
 * that call the listener held here.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class MediaCompletionReplacerAlt extends SafeRunnable {
    final BaseAdsHandler connector;
    final MediaPlayer.OnCompletionListener listener;
    private View view;

    MediaCompletionReplacerAlt(BaseAdsHandler connector, View view, MediaPlayer.OnCompletionListener listener) {
        this.connector = connector;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        this.connector.getAgent().replaceOnMediaCompletionListener(this.view, new CompletionListenerWrapper(this));
    }
}
