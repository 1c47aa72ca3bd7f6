/*
 * Posted by CompletionListenerWrapper. When run, it calls the listener stored in
 * MediaCompletionReplacerAlt with the player captured at completion time.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class CompletionWrapperRunnable extends SafeRunnable {
    private MediaPlayer player;
    private CompletionListenerWrapper wrapper;

    CompletionWrapperRunnable(CompletionListenerWrapper wrapper, MediaPlayer player) {
        this.wrapper = wrapper;
        this.player = player;
    }

    @Override
    public final void safeRun() {
        this.wrapper.replacerAlt.listener.onCompletion(this.player);
    }
}
