/*
 * Notifies the SdkInitializer's configuration listener, if one is set, that the SDK is configured,
 * then clears it so later runs skip the callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConfiguredNotifier extends SafeRunnable {
    private SdkInitializer outer;

    ConfiguredNotifier(SdkInitializer sdk) {
        super();
        this.outer = sdk;
    }

    @Override
    public final void safeRun() throws Exception {
        if (this.outer.sdkConfigListener != null) {
            this.outer.sdkConfigListener.onSdkConfigured();
            // Clearing happens after the callback, so if onSdkConfigured throws, the listener
            // stays set.
            this.outer.sdkConfigListener = null;
        }
    }
}
