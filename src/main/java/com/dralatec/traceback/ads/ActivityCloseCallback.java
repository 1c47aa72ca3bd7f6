package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * Installed on an {@link ActivityLifecycleTracker} by {@link BaseAdsHandler#setupActivityAdHandler};
 * hands the lifecycle of the tracked activities on to the handler's own activity callbacks.
 */
final class ActivityCloseCallback extends ActivityCallbackBase {
    private BaseAdsHandler handler;

    ActivityCloseCallback(BaseAdsHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        handler.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        handler.onActivityStarted(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        handler.onActivityResumed(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        handler.onActivityPaused(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        handler.onActivityStopped(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        handler.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        handler.onActivityDestroyed(activity);
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        handler.onAppSentToBackground(activity);
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        handler.onAppReturnedToForeground(activity);
    }
}
