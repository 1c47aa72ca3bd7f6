package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.LogUtils;

/**
 * Receives the SDK's debug broadcast, which the start registers, and turns on debug logging.
 */
final class SdkBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        LogUtils.logDebug = true;
    }
}
