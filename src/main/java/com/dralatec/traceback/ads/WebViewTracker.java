/*
 * Keeps one tracker per WebView and fans that view's page events out to registered listeners. The
 * constructor wraps the view in a WebViewClientBinder and installs a WebViewClient and a
 * WebChromeClient. Their callbacks call the tracker's own WebViewEventListener methods, and each
 * of those forwards to every listener. getInstance is the only way to obtain a tracker, so a view
 * never gets two sets of clients.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class WebViewTracker implements WebViewEventListener {
    /**
     * Weak keys let an entry disappear once its WebView is garbage collected, so the map does not
     * keep views alive.
     */
    private static Map<WebView, WebViewTracker> instances = new WeakHashMap<WebView, WebViewTracker>();

    private WebViewClientBinder wrapper;
    /**
     * A set, so adding the same listener twice still delivers each event to it once.
     */
    private Set<WebViewEventListener> listeners = new HashSet<WebViewEventListener>();
    private String prefix;
    private boolean handleUrls;

    private WebViewTracker(WebView webView, String prefix, boolean handleUrls) {
        final WebViewTracker tracker = this;
        this.prefix = prefix;
        wrapper = new WebViewClientBinder(webView);
        this.handleUrls = handleUrls;
        wrapper.setClient(new WebViewClient() {
            private boolean pageStarted = false;
            private boolean pageFinished = false;
            private String originalUrl = null;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                tracker.onPageReset(view);
                pageStarted = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                tracker.onPageReset(view);
                pageStarted = false;
                pageFinished = true;
                // Only the first non-null original URL is kept; it becomes the baseline that
                // pageChanged compares against.
                if (originalUrl == null) {
                    originalUrl = view.getOriginalUrl();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // URLs starting with the prefix are consumed as script messages and never loaded
                // or reported as navigation.
                if (handlePrefixedUrl(view, url)) return true;

                if (originalUrl == null) {
                    originalUrl = view.getOriginalUrl();
                }
                tracker.onVisibilityChanged(view, url, pageChanged(view));
                pageFinished = true;
                pageStarted = false;
                // Only without a custom client, meaning the provider's client is null or exactly
                // WebViewClient, and with handleUrls set does the helper decide; returning false
                // lets the WebView load the URL itself.
                if (!hasCustomClient() && tracker.handleUrls) {
                    return WebViewHelper.launchIntentUrl(view, url);
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload funnels into the string version so both callback
                // paths share one logic.
                return this.shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            private boolean hasCustomClient() {
                WebViewClientProvider prov = wrapper.getProvider();
                return (prov.getWebViewClient() != null
                        && !prov.getWebViewClient().getClass().equals(WebViewClient.class));
            }

            private boolean pageChanged(final WebView view) {
                // Since && binds tighter than ||, this is true when both flags are set, or when
                // both original URLs are non-null and differ; for example started=false,
                // finished=true, view URL "a", stored "b" gives true.
                return (pageStarted && pageFinished)
                        || (view.getOriginalUrl() != null && originalUrl != null)
                        && !view.getOriginalUrl().equals(originalUrl);
            }

            private boolean handlePrefixedUrl(WebView view, String url) {
                // With prefix "app:" and URL "app:close", param becomes "close"; the original URL
                // is also re-captured here.
                if (url.startsWith(prefix)) {
                    originalUrl = view.getOriginalUrl();
                    String param = url.substring(prefix.length());
                    tracker.onScriptMessage(view, prefix, param);
                    return true;
                }
                return false;
            }
        });
        wrapper.setChromeClient(new WebChromeClient() {
            // Never cleared, so the reset below fires at most once for the tracker's lifetime, on
            // the first report of 100.
            private boolean progressDone = false;

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                tracker.onPageFinished(view, message);
                // Returning false leaves the prompt to the WebView's default handling.
                return false;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100 && !progressDone) {
                    progressDone = true;
                    tracker.onPageReset(view);
                }
            }
        });
    }

    public static WebViewTracker getInstance(WebView webView, String prefix, boolean handleUrls) {
        // When a tracker already exists, the prefix and handleUrls passed here are ignored and the
        // first call's values stay.
        WebViewTracker wvt = instances.get(webView);
        if (wvt == null) {
            wvt = new WebViewTracker(webView, prefix, handleUrls);
            instances.put(webView, wvt);
        }
        return wvt;
    }

    public void addListener(WebViewEventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(WebViewEventListener listener) {
        listeners.remove(listener);
    }

    public boolean isReady() {
        return wrapper.isClientSet();
    }

    public WebView getWebView() {
        return wrapper.getWebView();
    }

    public WebViewClientProvider getClient() {
        return wrapper.getProvider();
    }

    @Override
    public void onPageReset(WebView view) {
        // Iterating over a copy lets a listener add or remove listeners during dispatch without a
        // ConcurrentModificationException; the same holds for the three methods below.
        for (WebViewEventListener listener : new HashSet<WebViewEventListener>(listeners)) {
            if (listener != null) listener.onPageReset(view);
        }
    }

    @Override
    public void onScriptMessage(WebView view, String prefix, String param) {
        for (WebViewEventListener listener : new HashSet<WebViewEventListener>(listeners)) {
            if (listener != null) listener.onScriptMessage(view, prefix, param);
        }
    }

    @Override
    public void onVisibilityChanged(WebView view, String url, boolean visible) {
        for (WebViewEventListener listener : new HashSet<WebViewEventListener>(listeners)) {
            if (listener != null) listener.onVisibilityChanged(view, url, visible);
        }
    }

    @Override
    public void onPageFinished(WebView view, String param) {
        for (WebViewEventListener listener : new HashSet<WebViewEventListener>(listeners)) {
            if (listener != null) listener.onPageFinished(view, param);
        }
    }
}
