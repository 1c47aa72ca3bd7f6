package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * Interface for receiving WebView lifecycle callbacks.
 */
public interface WebViewEventListener {

    /** Called when the page opens a link that starts with the tracker's prefix: the rest of the link is a message. */
    void onScriptMessage(WebView webView, String url, String message);

    /** Called when the WebView finishes loading a URL. */
    void onPageFinished(WebView webView, String url);

    /**
     * Called when the visibility changes.
     *
     * @param visible the new visibility flag
     */
    void onVisibilityChanged(WebView webView, String url, boolean visible);

    /** Called when page state needs to be reset. */
    void onPageReset(WebView webView);
}
