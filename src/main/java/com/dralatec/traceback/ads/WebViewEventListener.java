package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * Interface for receiving WebView lifecycle callbacks.
 */
public interface WebViewEventListener {

    /** Called when the WebView begins loading a URL. */
    void onPageStarted2(WebView webView, String url, String deeplinkHandler);

    /** Called when the WebView finishes loading a URL. */
    void onPageFinished2(WebView webView, String url);

    /**
     * Called when the visibility changes.
     *
     * @param visible the new visibility flag
     */
    void onVisibilityChanged(WebView webView, String url, boolean visible);

    /** Called when page state needs to be reset. */
    void onPageReset(WebView webView);
}
