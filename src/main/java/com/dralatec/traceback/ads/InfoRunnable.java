/*
 * Replays an info event later by passing the captured player, what and extra to the replacer's
 * listener. The boolean that onInfo returns is discarded, so it cannot affect the original event.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class InfoRunnable extends SafeRunnable {
    private int extra;
    private MediaPlayer player;
    private int what;
    private InfoWrapper wrapper;

    InfoRunnable(InfoWrapper wrapper, MediaPlayer player, int what, int extra) {
        this.wrapper = wrapper;
        this.player = player;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public final void safeRun() {
        this.wrapper.replacer.listener.onInfo(this.player, this.what, this.extra);
    }
}
