package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Replays, on the connector thread, a call just made on the primary handler: onShow for an
 * {@link ActivityListenerChain}, onElementFocus for a {@link ThreadedWebListener}.
 */
final class ActionEventRunnable extends SafeRunnable {
    private DefaultWebHandler webHandler;
    private WebViewEventHandler viewHandler;
    private JSONObject data;
    private WebView webView;
    private Activity activity;
    private View view;

    ActionEventRunnable(DefaultWebHandler handler, JSONObject data, WebView webView, Activity activity) {
        this.webHandler = handler;
        this.data = data;
        this.webView = webView;
        this.activity = activity;
    }

    ActionEventRunnable(WebViewEventHandler handler, JSONObject data, WebView webView, View view) {
        this.viewHandler = handler;
        this.data = data;
        this.webView = webView;
        this.view = view;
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
