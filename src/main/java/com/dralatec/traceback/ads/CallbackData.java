package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * A callback that a connector hands to {@link BaseAdsHandler#onCallbackReceived(CallbackData, boolean)}
 * to be run on the connector thread.
 */
public abstract class CallbackData extends SafeRunnable {
}
