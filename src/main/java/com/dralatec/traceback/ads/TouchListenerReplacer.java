package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * When run, installs a TouchWrapper on the view so that its touches are mirrored to the
 * original listener on the connector thread.
 */
final class TouchListenerReplacer extends SafeRunnable {
    final BaseAdsHandler connector;
    final View.OnTouchListener listener;
    private View view;

    TouchListenerReplacer(BaseAdsHandler connector, View view, View.OnTouchListener listener) {
        this.connector = connector;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        // Each run wraps the listener captured at construction time.
        this.connector.getAgent().replaceOnTouchListener(this.view, new TouchWrapper(this));
    }
}
