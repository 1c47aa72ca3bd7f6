package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the install's conversion data from AppsFlyer: wraps the app's conversion listener so that the data
 * is reported to the {@link AttributionSink} before the call is forwarded to it. Also adds the AppsFlyer id
 * of the install to the event payloads.
 */
public final class InstallReporter implements AttributionFetcher {
    // The tracker's name and the payload key; their original values are not in the code, so each holds
    // its own field name.
    static final String APPSFLYER_TRACKER = "APPSFLYER_TRACKER";
    static final String APPSFLYER_ID = "APPSFLYER_ID";
    private static final String TAG = "InstallReporter";

    private static final long RETRY_DELAY_MILLIS = 5000L;
    private static final int MAX_ATTEMPTS = 5;

    Handler handler = new Handler(Looper.getMainLooper());
    int attempts = 0;
    boolean reported = false;
    TraceSession reflectionCache = new TraceSession();

    /**
     * Installs the wrapper on the main thread, and again every 5 seconds until the data is reported or
     * the attempts run out: the app may register its own listener after the first attempt, replacing
     * the wrapper.
     */
    @Override
    public final void fetch(final Context context, final AttributionSink sink) {
        handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() throws Exception {
                installListener(context, sink);
                attempts++;
                if (!reported && attempts < MAX_ATTEMPTS) {
                    handler.postDelayed(this, RETRY_DELAY_MILLIS);
                }
            }
        });
    }

    /**
     * Puts the install's AppsFlyer id into an event payload.
     */
    static void report(Context context, JSONObject payload) throws JSONException {
        payload.put(APPSFLYER_ID, AppsFlyerLib.getInstance().getAppsFlyerUID(context));
    }

    final void installListener(Context context, AttributionSink sink) throws IllegalAccessException {
        AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
        Field listenerField = reflectionCache.getState().findField(
                appsFlyer.getClass(), AppsFlyerConversionListener.class, 0, true, 0, 0, false, 0);
        if (listenerField == null) {
            return;
        }
        AppsFlyerConversionListener listener = (AppsFlyerConversionListener) listenerField.get(appsFlyer);
        if (!(listener instanceof ConversionListenerWrapper)) {
            listenerField.set(appsFlyer, new ConversionListenerWrapper(listener, context, sink));
        }
    }

    final void sendConversionData(final Context context, final AttributionSink sink, Map<String, Object> conversionData) {
        final Map<String, String> params = new HashMap<String, String>();
        for (Map.Entry<String, Object> entry : conversionData.entrySet()) {
            Object value = entry.getValue();
            params.put(entry.getKey(), value != null ? value.toString() : null);
        }
        reported = true;
        ThreadUtils.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                sink.send(APPSFLYER_TRACKER, params, AppsFlyerLib.getInstance().getAppsFlyerUID(context));
            }
        });
    }

    /**
     * Wraps the app's {@link AppsFlyerConversionListener} (or none) so the conversion data is reported
     * before each call is forwarded to it.
     */
    final class ConversionListenerWrapper implements AppsFlyerConversionListener {
        private AppsFlyerConversionListener delegate;
        private Context context;
        private AttributionSink sink;

        ConversionListenerWrapper(AppsFlyerConversionListener delegate, Context context, AttributionSink sink) {
            this.delegate = delegate;
            this.context = context;
            this.sink = sink;
        }

        @Override
        public final void onConversionDataSuccess(Map<String, Object> conversionData) {
            try {
                sendConversionData(context, sink, conversionData);
            } catch (Throwable t) {
                ErrorReporter.logThrowable(TAG, "Could not report the conversion data", t);
            }
            if (delegate != null) {
                delegate.onConversionDataSuccess(conversionData);
            }
        }
    }
}
