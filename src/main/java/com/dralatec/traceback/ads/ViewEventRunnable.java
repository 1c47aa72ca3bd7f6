package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Replays, on the connector thread, a call just made on the primary handler: onUnload for an
 * {@link ActivityListenerChain}, onElementScroll for a {@link ThreadedWebListener}.
 */
final class ViewEventRunnable extends HandlerEventRunnable {
    ViewEventRunnable(DefaultWebHandler handler, JSONObject data, WebView webView, Activity activity) {
        super(handler, data, webView, null, activity);
    }

    ViewEventRunnable(WebViewEventHandler handler, JSONObject data, WebView webView, View view) {
        super(handler, data, webView, null, view);
    }

    @Override
    public final void safeRun() {
        if (this.webHandler != null) {
            this.webHandler.onUnload(this.data, this.webView, this.activity);
        } else {
            this.viewHandler.onElementScroll(this.data, this.webView, this.view);
        }
    }
}
