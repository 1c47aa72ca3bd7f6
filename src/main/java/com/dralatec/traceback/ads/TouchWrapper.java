package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

// Forwards the touch to the original listener on the connector thread without consuming it.
final class TouchWrapper implements View.OnTouchListener {
    /**
     * Supplies the connector and the original touch listener.
     */
    final TouchListenerReplacer replacer;

    TouchWrapper(TouchListenerReplacer replacer) {
        this.replacer = replacer;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseAdsHandler handler = this.replacer.connector;
        handler.postOnConnectorThread(new TouchRunnable(this, view, event));
        // Always reports the touch as unconsumed, because the real listener has not run yet and
        // its answer cannot be waited for.
        return false;
    }
}
