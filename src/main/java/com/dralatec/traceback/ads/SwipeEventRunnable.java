package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Replays, on the connector thread, a call just made on the primary handler: onClose for an
 * {@link ActivityListenerChain}, onElementFocus for a {@link ThreadedWebListener}.
 */
final class SwipeEventRunnable extends SafeRunnable {
    private DefaultWebHandler webHandler;
    private WebViewEventHandler viewHandler;
    private JSONObject data;
    private WebView webView;
    private Object extra;
    private Activity activity;
    private View view;

    SwipeEventRunnable(DefaultWebHandler handler, JSONObject data, WebView webView, Object extra, Activity activity) {
        this.webHandler = handler;
        this.data = data;
        this.webView = webView;
        this.extra = extra;
        this.activity = activity;
    }

    SwipeEventRunnable(WebViewEventHandler handler, JSONObject data, WebView webView, Object extra, View view) {
        this.viewHandler = handler;
        this.data = data;
        this.webView = webView;
        this.extra = extra;
        this.view = view;
    }

    @Override
    public final void safeRun() {
        if (this.webHandler != null) {
            this.webHandler.onClose(this.data, this.webView, this.extra, this.activity);
        } else {
            this.viewHandler.onElementFocus(this.data, this.webView, this.extra, this.view);
        }
    }
}
