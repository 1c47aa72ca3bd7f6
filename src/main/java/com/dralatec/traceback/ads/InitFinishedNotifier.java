package com.dralatec.traceback.ads;

import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.SafeRunnable;

/**
 * Ends a start: marks the SDK initialized when it succeeded, clears the initializing state and tells the
 * host's init listener the outcome. Runs on the main thread.
 */
final class InitFinishedNotifier extends SafeRunnable {
    private final SdkInitializer sdk;
    private final boolean success;

    InitFinishedNotifier(SdkInitializer sdk, boolean success) {
        this.sdk = sdk;
        this.success = success;
    }

    @Override
    public final void safeRun() {
        if (success) {
            sdk.markInitialized();
        }
        sdk.setInitializing(false);

        DralatecInitListener listener = sdk.initListener;
        if (listener != null) {
            listener.onInitFinished(success);
        }
    }
}
