package com.dralatec.traceback.ads;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.dralatec.traceback.UidReadyCallback;

/**
 * Finds the user's advertising id, or, when Google Play services can't give it, the device's Android id,
 * and hands it to the callback. Runs on its own thread, since reading
 * the advertising id blocks.
 */
final class UidReadyNotifier implements Runnable {
    private final Context context;
    private final UidReadyCallback callback;

    UidReadyNotifier(Context context, UidReadyCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String uid = getAdvertisingId();
        if (TextUtils.isEmpty(uid)) {
            uid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        callback.onUidReady(uid);
    }

    // Reads the id through Google Play services, reached by name since the host may not have them
    private String getAdvertisingId() {
        try {
            Class<?> client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            Object info = client.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
            return (String) info.getClass().getMethod("getId").invoke(info);
        } catch (Throwable e) {
            return null;
        }
    }
}
