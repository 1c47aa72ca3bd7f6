/*
 * When run, asks the connector's agent to replace the prepared listener for a view with a
 * PreparedWrapper around this replacer. The wrapper chain later reads the connector and listener
 * fields from here.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class MediaPreparedReplacer extends SafeRunnable {
    final BaseAdsHandler connector;
    final MediaPlayer.OnPreparedListener listener;
    private View view;

    MediaPreparedReplacer(BaseAdsHandler connector, View view, MediaPlayer.OnPreparedListener listener) {
        this.connector = connector;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        this.connector.getAgent().replaceOnMediaPreparedListener(this.view, new PreparedWrapper(this));
    }
}
