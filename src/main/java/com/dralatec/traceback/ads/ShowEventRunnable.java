package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Replays, on the connector thread, a call just made on the primary handler: onOpen for an
 * {@link ActivityListenerChain}, onElementTouch for a {@link ThreadedWebListener}.
 */
final class ShowEventRunnable extends HandlerEventRunnable {
    ShowEventRunnable(DefaultWebHandler handler, JSONObject data, WebView webView, Activity activity) {
        super(handler, data, webView, null, activity);
    }

    ShowEventRunnable(WebViewEventHandler handler, JSONObject data, WebView webView, View view) {
        super(handler, data, webView, null, view);
    }

    @Override
    public final void safeRun() {
        if (this.webHandler != null) {
            this.webHandler.onOpen(this.data, this.webView, this.activity);
        } else {
            this.viewHandler.onElementTouch(this.data, this.webView, this.view);
        }
    }
}
