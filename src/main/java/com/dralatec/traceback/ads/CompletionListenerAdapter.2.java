package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class CompletionListenerAdapter implements MediaCompletionListener.CompletionCallback {
    private MediaPlayer.OnCompletionListener listener;

    CompletionListenerAdapter(MediaPlayer.OnCompletionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void dispatchCompletion(MediaCompletionListener wrapper, MediaPlayer player) {
        listener.onCompletion(player);
    }
}
