package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

/**
 * Installed on the ad controller at start: passes each ad callback on to the listener the host has set at
 * that time, if any.
 */
final class AdListenerForwarder implements AdListener {
    private final StartSdkTask task;

    AdListenerForwarder(StartSdkTask task) {
        this.task = task;
    }

    @Override
    public final void adDisplayed(String provider, Advertising.AdType adType) {
        AdListener listener = task.outer.adListener;
        if (listener != null) {
            listener.adDisplayed(provider, adType);
        }
    }

    @Override
    public final void adClosed(String provider, Advertising.AdType adType) {
        AdListener listener = task.outer.adListener;
        if (listener != null) {
            listener.adClosed(provider, adType);
        }
    }
}
