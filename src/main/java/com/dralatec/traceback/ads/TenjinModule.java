package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;
import com.tenjin.android.Callback;
import com.tenjin.android.TenjinSDK;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Asks the app's Tenjin instance for the install's deep link data and reports it to the
 * {@link AttributionSink}. Until the app has created its instance, it looks again every 5 seconds.
 */
public final class TenjinModule implements AttributionFetcher {
    // The tracker's name; its original value is not in the code, so it holds its own field name.
    static final String TENJIN_TRACKER = "TENJIN_TRACKER";

    private static final long RETRY_DELAY_MILLIS = 5000L;
    private static final int MAX_ATTEMPTS = 20;

    Handler handler = new Handler(Looper.getMainLooper());
    int attempts = 0;
    TraceSession reflectionCache = new TraceSession();

    @Override
    public final void fetch(Context context, final AttributionSink sink) {
        handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() throws Exception {
                attempts++;
                if (!requestAttribution(sink) && attempts < MAX_ATTEMPTS) {
                    handler.postDelayed(this, RETRY_DELAY_MILLIS);
                }
            }
        });
    }

    /**
     * Asks the app's Tenjin instance for the data; false while the app has not created one.
     */
    final boolean requestAttribution(final AttributionSink sink) throws IllegalAccessException {
        Field instanceField = reflectionCache.getState().findField(
                TenjinSDK.class, TenjinSDK.class, 0, true, Modifier.STATIC, 0, false, 0);
        TenjinSDK tenjin = instanceField != null ? (TenjinSDK) instanceField.get(null) : null;
        if (tenjin == null) {
            return false;
        }
        tenjin.getDeeplink(new Callback() {
            @Override
            public final void onSuccess(boolean clickedTenjinLink, boolean isFirstSession, final Map<String, String> data) {
                ThreadUtils.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        sink.send(TENJIN_TRACKER, data, null);
                    }
                });
            }
        });
        return true;
    }
}
