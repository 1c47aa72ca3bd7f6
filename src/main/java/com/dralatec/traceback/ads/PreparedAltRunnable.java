/*
 * Posted by PreparedListenerWrapperAlt. When run, it calls MediaPreparedReplacerAlt's stored
 * listener with the player captured when preparation finished.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PreparedAltRunnable extends SafeRunnable {
    private MediaPlayer player;
    private PreparedListenerWrapperAlt wrapper;

    PreparedAltRunnable(PreparedListenerWrapperAlt wrapper, MediaPlayer player) {
        this.wrapper = wrapper;
        this.player = player;
    }

    @Override
    public final void safeRun() {
        this.wrapper.replacer.listener.onPrepared(this.player);
    }
}
