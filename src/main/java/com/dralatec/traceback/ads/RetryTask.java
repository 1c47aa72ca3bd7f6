/*
 * Repeats an attribution attempt. It reinstalls the listener hook, reports the current
 * attribution, and raises the shared failureCount under the class lock. While retries are enabled
 * and the count is below five, it queues another RetryTask on the main looper five seconds later.
 * Any throwable clears retryEnabled and ends the chain.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class RetryTask extends SafeRunnable {
    private AttributionProvider traceAttribution;
    private AttributionSink sink;

    RetryTask(AttributionProvider traceAttribution, AttributionSink sink) {
        this.traceAttribution = traceAttribution;
        this.sink = sink;
    }

    @Override
    public final void safeRun() {
        try {
            new Handler().post(new ListenerInstallTask(this.traceAttribution, this.sink));
            AttributionProvider.sendAttribution(this.sink);
            synchronized (AttributionProvider.class) {
                this.traceAttribution.failureCount++;
                if (this.traceAttribution.retryEnabled && this.traceAttribution.failureCount < 5) {
                    new Handler(Looper.getMainLooper()).postDelayed(new RetryTask(this.traceAttribution, this.sink), 5000L);
                }
            }
        } catch (Throwable t) {
            synchronized (AttributionProvider.class) {
                this.traceAttribution.retryEnabled = false;
            }
        }
    }
}
