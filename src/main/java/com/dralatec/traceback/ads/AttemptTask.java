/*
 * Runs one attribution attempt. It queues the listener install, reports the current attribution,
 * then counts the attempt under the AttributionProvider class lock and queues a RetryTask five
 * seconds later. Any throwable clears retryEnabled, which stops further retries.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class AttemptTask extends SafeRunnable {
    private AttributionProvider provider;
    private AttributionSink sink;

    AttemptTask(AttributionProvider provider, AttributionSink sink) {
        this.provider = provider;
        this.sink = sink;
    }

    @Override
    public final void safeRun() {
        try {
            // A Handler built with no looper posts to the calling thread, so the install runs
            // after this attempt's report.
            new Handler().post(new ListenerInstallTask(this.provider, this.sink));
            AttributionProvider.sendAttribution(this.sink);
            synchronized (AttributionProvider.class) {
                this.provider.failureCount++;
                // failureCount is shared with RetryTask, so this attempt and the retries together
                // make at most five runs.
                if (this.provider.retryEnabled && this.provider.failureCount < 5) {
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new RetryTask(this.provider, this.sink), 5000L
                    );
                }
            }
        } catch (Throwable t) {
            synchronized (AttributionProvider.class) {
                this.provider.retryEnabled = false;
            }
        }
    }
}
