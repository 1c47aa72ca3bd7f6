/*
 * Builds a connector from the stored context, key and Bridge through AdController2.createAction,
 * then passes it with the url, token and AdapterSpec to AdController2.onAdapterLoaded with the
 * flag set to true.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class ExecuteRequestRunnable extends SafeRunnable {
    private AdController2 owner;
    private Context context;
    private String key;
    private Bridge config;
    private String url;
    private String token;
    private AdapterSpec listener;

    ExecuteRequestRunnable(AdController2 controller, Context ctx, String key, Bridge bridge, String url, String token, AdapterSpec listener) {
        owner = controller;
        context = ctx;
        this.key = key;
        config = bridge;
        this.url = url;
        this.token = token;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        TracebackConnector connector = AdController2.createAction(owner, context, key, config);
        // The flag is true here; ResponseCallbackAdapter makes the same call with false.
        AdController2.onAdapterLoaded(owner, url, token, listener, connector, true, config);
    }
}
