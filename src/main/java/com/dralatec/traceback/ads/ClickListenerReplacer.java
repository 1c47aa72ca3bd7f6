package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * When run, installs a ClickWrapper on the view so that its clicks are mirrored to the
 * original listener on the connector thread.
 */
final class ClickListenerReplacer extends SafeRunnable {
    final BaseAdsHandler connector;
    final View.OnClickListener listener;
    private View view;

    ClickListenerReplacer(BaseAdsHandler connector, View view, View.OnClickListener listener) {
        this.connector = connector;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        this.connector.getAgent().replaceOnClickListener(this.view, new ClickWrapper(this));
    }

    // Forwards the click to the original listener on the connector thread.
    static final class ClickWrapper implements View.OnClickListener {
        final ClickListenerReplacer replacer;

        ClickWrapper(ClickListenerReplacer replacer) {
            this.replacer = replacer;
        }

        @Override
        public final void onClick(final View view) {
            final ClickListenerReplacer owner = this.replacer;
            owner.connector.postOnConnectorThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    owner.listener.onClick(view);
                }
            });
        }
    }
}
