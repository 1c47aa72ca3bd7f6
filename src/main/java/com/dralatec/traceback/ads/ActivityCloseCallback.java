package com.dralatec.traceback.ads;

/**
 * Installed on an {@link ActivityLifecycleTracker} by {@link BaseAdsHandler#setupActivityAdHandler}. The handler
 * already receives every activity's lifecycle from {@link Registry}, so nothing is handed on to it again here.
 */
final class ActivityCloseCallback extends ActivityCallbackBase {

    ActivityCloseCallback(BaseAdsHandler handler) {
    }
}
