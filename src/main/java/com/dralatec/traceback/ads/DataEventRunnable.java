package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Replays, on the connector thread, a call just made on the primary handler: onShow for an
 * {@link ActivityListenerChain}, onElementTouch for a {@link ThreadedWebListener}.
 */
final class DataEventRunnable extends HandlerEventRunnable {
    DataEventRunnable(DefaultWebHandler handler, JSONObject data, WebView webView, Object extra, Activity activity) {
        super(handler, data, webView, extra, activity);
    }

    DataEventRunnable(WebViewEventHandler handler, JSONObject data, WebView webView, Object extra, View view) {
        super(handler, data, webView, extra, view);
    }

    @Override
    public final void safeRun() {
        if (this.webHandler != null) {
            this.webHandler.onShow(this.data, this.webView, this.extra, this.activity);
        } else {
            this.viewHandler.onElementTouch(this.data, this.webView, this.extra, this.view);
        }
    }
}
