/*
 * Deferred completion callback. When run, it passes the captured player to the listener reached
 * through the wrapper's replacer.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class CompletionRunnable extends SafeRunnable {
    private MediaPlayer player;
    private CompletionWrapper wrapper;

    CompletionRunnable(CompletionWrapper wrapper, MediaPlayer player) {
        this.wrapper = wrapper;
        this.player = player;
    }

    @Override
    public final void safeRun() {
        this.wrapper.replacer.listener.onCompletion(this.player);
    }
}
