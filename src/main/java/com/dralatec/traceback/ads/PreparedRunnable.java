/*
 * Deferred prepared callback. When run, it hands the captured player to the listener reached
 * through the wrapper's replacer.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PreparedRunnable extends SafeRunnable {
    private MediaPlayer player;
    private PreparedWrapper wrapper;

    PreparedRunnable(PreparedWrapper wrapper, MediaPlayer player) {
        this.wrapper = wrapper;
        this.player = player;
    }

    @Override
    public final void safeRun() {
        this.wrapper.replacer.listener.onPrepared(this.player);
    }
}
