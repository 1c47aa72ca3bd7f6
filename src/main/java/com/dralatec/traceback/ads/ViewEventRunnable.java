package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Replays, on the connector thread, a call just made on the primary handler: onUnload for an
 * {@link ActivityListenerChain}, onElementScroll for a {@link ThreadedWebListener}.
 */
final class ViewEventRunnable extends SafeRunnable {
    private DefaultWebHandler webHandler;
    private WebViewEventHandler viewHandler;
    private JSONObject data;
    private WebView webView;
    private Activity activity;
    private View view;

    ViewEventRunnable(DefaultWebHandler handler, JSONObject data, WebView webView, Activity activity) {
        this.webHandler = handler;
        this.data = data;
        this.webView = webView;
        this.activity = activity;
    }

    ViewEventRunnable(WebViewEventHandler handler, JSONObject data, WebView webView, View view) {
        this.viewHandler = handler;
        this.data = data;
        this.webView = webView;
        this.view = view;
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
