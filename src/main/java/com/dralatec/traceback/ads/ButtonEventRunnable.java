package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Replays, on the connector thread, a call just made on the primary handler: onClose for an
 * {@link ActivityListenerChain}, onElementLongPress for a {@link ThreadedWebListener}.
 */
final class ButtonEventRunnable extends HandlerEventRunnable {
    ButtonEventRunnable(DefaultWebHandler handler, JSONObject data, WebView webView, Activity activity) {
        super(handler, data, webView, null, activity);
    }

    ButtonEventRunnable(WebViewEventHandler handler, JSONObject data, WebView webView, View view) {
        super(handler, data, webView, null, view);
    }

    @Override
    public final void safeRun() {
        if (this.webHandler != null) {
            this.webHandler.onClose(this.data, this.webView, this.activity);
        } else {
            this.viewHandler.onElementLongPress(this.data, this.webView, this.view);
        }
    }
}
