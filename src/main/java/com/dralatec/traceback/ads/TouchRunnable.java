/*
 * Deferred touch callback that passes the captured view and MotionEvent to the replacer's
 * listener. The boolean that onTouch returns is discarded, so it cannot decide whether the
 * original touch was consumed.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class TouchRunnable extends SafeRunnable {
    private MotionEvent event;
    private View view;
    private TouchWrapper wrapper;

    TouchRunnable(TouchWrapper wrapper, View view, MotionEvent event) {
        this.wrapper = wrapper;
        this.view = view;
        this.event = event;
    }

    @Override
    public final void safeRun() {
        this.wrapper.replacer.listener.onTouch(this.view, this.event);
    }
}
