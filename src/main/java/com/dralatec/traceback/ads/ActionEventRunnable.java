package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Replays, on the connector thread, a call just made on the primary handler: onShow for an
 * {@link ActivityListenerChain}, onElementFocus for a {@link ThreadedWebListener}.
 */
final class ActionEventRunnable extends HandlerEventRunnable {
    ActionEventRunnable(DefaultWebHandler handler, JSONObject data, WebView webView, Activity activity) {
        super(handler, data, webView, null, activity);
    }

    ActionEventRunnable(WebViewEventHandler handler, JSONObject data, WebView webView, View view) {
        super(handler, data, webView, null, view);
    }

    @Override
    public final void safeRun() {
        if (this.webHandler != null) {
            this.webHandler.onShow(this.data, this.webView, this.activity);
        } else {
            this.viewHandler.onElementFocus(this.data, this.webView, this.view);
        }
    }
}
