package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Base of the runnables that replay, on the connector thread, a call just made on a primary
 * handler: it keeps the call's arguments, for a {@link DefaultWebHandler} of an
 * {@link ActivityListenerChain} or for a {@link WebViewEventHandler} of a {@link ThreadedWebListener}.
 * Exactly one of the two handlers is set.
 */
abstract class HandlerEventRunnable extends SafeRunnable {
    final DefaultWebHandler webHandler;
    final WebViewEventHandler viewHandler;
    final JSONObject data;
    final WebView webView;
    final Object extra;
    final Activity activity;
    final View view;

    HandlerEventRunnable(DefaultWebHandler handler, JSONObject data, WebView webView, Object extra, Activity activity) {
        this.webHandler = handler;
        this.viewHandler = null;
        this.data = data;
        this.webView = webView;
        this.extra = extra;
        this.activity = activity;
        this.view = null;
    }

    HandlerEventRunnable(WebViewEventHandler handler, JSONObject data, WebView webView, Object extra, View view) {
        this.webHandler = null;
        this.viewHandler = handler;
        this.data = data;
        this.webView = webView;
        this.extra = extra;
        this.activity = null;
        this.view = view;
    }
}
