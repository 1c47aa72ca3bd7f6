/*
 * Receives a JSON string and turns it into a connector through AdController2.createAction, then
 * reports the connector with the url, token and AdapterSpec to AdController2.onAdapterLoaded with
 * the flag false.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

final class ResponseCallbackAdapter implements StringConsumer {
    private AdController2 owner;
    private Context context;
    private Bridge config;
    private String url;
    private String token;
    private AdapterSpec listener;

    ResponseCallbackAdapter(AdController2 controller, Context ctx, Bridge bridge, String url, String token, AdapterSpec listener) {
        owner = controller;
        context = ctx;
        config = bridge;
        this.url = url;
        this.token = token;
        this.listener = listener;
    }

    @Override
    public final void accept(String json) {
        // The json argument takes the place that ExecuteRequestRunnable fills with its key.
        TracebackConnector connector = AdController2.createAction(owner, context, json, config);
        AdController2.onAdapterLoaded(owner, url, token, listener, connector, false, config);
    }
}
