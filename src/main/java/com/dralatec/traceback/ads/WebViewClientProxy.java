/*
 * Joins two WebViewClient objects into the single client a WebView accepts, so an added client can
 * watch page events without displacing the one the app installed. Each notifying callback first
 * runs the added client inside a try/catch that sends any Throwable to ErrorReporter, then passes
 * the same arguments to the app's client or, when that is null, to WebViewClient's base behaviour.
 * Through WebViewClientProvider the wrapped app client stays reachable, so other code can look
 * past the proxy. Both clients are set only in the constructor; this class has no way to swap them
 * later.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stands in a web view for the app's own client ({@link #getWebViewClient()}) and an added one.
 * Every page event goes to the added client first (its failures are only logged), then to the
 * app's client, or to the default implementation when the app set none. A link the added client
 * takes over is not loaded and does not reach the app's client. Requests that expect an answer
 * (SSL errors, authentication, certificates, form resubmission, safe browsing, keys, resource
 * interception, a lost renderer) go to the app's client alone, since the added client's defaults
 * would answer them in its place.
 */
public final class WebViewClientProxy extends WebViewClient implements WebViewClientProvider {
    /**
     * May be null; each forwarding method checks it and uses the WebViewClient base implementation
     * instead.
     */
    private WebViewClient original;
    /**
     * Used without a null check; if it were null, the resulting exception would be caught and
     * logged in each callback that calls it, and the event would still reach the app's client.
     */
    private WebViewClient added;

    public WebViewClientProxy(WebViewClient original, WebViewClient added) {
        this.original = original;
        this.added = added;
    }

    /**
     * Gives back the app's client rather than this proxy, so code asking which client a view holds
     * finds the app's own.
     */
    @Override
    public final WebViewClient getWebViewClient() {
        return original;
    }

    /**
     * The callback name becomes the message and this class's simple name the tag, so every proxied
     * failure is logged under one tag.
     */
    private static void report(String callback, Throwable t) {
        ErrorReporter.logThrowable(WebViewClientProxy.class.getSimpleName(), callback, t);
    }

    /**
     * The added client decides first and a true from it ends the call. If it returns false or
     * throws, the app's client decides. With no app client the result is false, so the web view
     * loads the URL itself: added false, original null gives false.
     */
    @Override
    @SuppressWarnings("deprecation")
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            if (added.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
        } catch (Throwable t) {
            report("shouldOverrideUrlLoading", t);
        }
        // With no app client this returns false directly rather than calling the base method.
        return original != null && original.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Same decision order as the string overload, for the request-based form of the callback.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            if (added.shouldOverrideUrlLoading(view, request)) {
                return true;
            }
        } catch (Throwable t) {
            report("shouldOverrideUrlLoading", t);
        }
        return original != null && original.shouldOverrideUrlLoading(view, request);
    }

    /**
     * Because the added client's exception is caught and only logged, a failing added client never
     * keeps this event from the app's client.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            added.onPageStarted(view, url, favicon);
        } catch (Throwable t) {
            report("onPageStarted", t);
        }
        if (original != null) {
            original.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * Same order as onPageStarted: the added client sees the finished page before the app's client
     * does.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        try {
            added.onPageFinished(view, url);
        } catch (Throwable t) {
            report("onPageFinished", t);
        }
        if (original != null) {
            original.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        try {
            added.onLoadResource(view, url);
        } catch (Throwable t) {
            report("onLoadResource", t);
        }
        if (original != null) {
            original.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        try {
            added.onPageCommitVisible(view, url);
        } catch (Throwable t) {
            report("onPageCommitVisible", t);
        }
        if (original != null) {
            original.onPageCommitVisible(view, url);
        } else {
            super.onPageCommitVisible(view, url);
        }
    }

    /**
     * Both error overloads go through the same added-then-app order; which one the web view calls
     * depends on the platform level.
     */
    @Override
    @SuppressWarnings("deprecation")
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            added.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable t) {
            report("onReceivedError", t);
        }
        if (original != null) {
            original.onReceivedError(view, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            added.onReceivedError(view, request, error);
        } catch (Throwable t) {
            report("onReceivedError", t);
        }
        if (original != null) {
            original.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    /**
     * Called for responses with an HTTP error status; forwarded like the other notifications.
     */
    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            added.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable t) {
            report("onReceivedHttpError", t);
        }
        if (original != null) {
            original.onReceivedHttpError(view, request, errorResponse);
        } else {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        try {
            added.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable t) {
            report("doUpdateVisitedHistory", t);
        }
        if (original != null) {
            original.doUpdateVisitedHistory(view, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    /**
     * Forwards zoom changes with both scales unchanged to each client.
     */
    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        try {
            added.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable t) {
            report("onScaleChanged", t);
        }
        if (original != null) {
            original.onScaleChanged(view, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        try {
            added.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable t) {
            report("onReceivedLoginRequest", t);
        }
        if (original != null) {
            original.onReceivedLoginRequest(view, realm, account, args);
        } else {
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    /**
     * The added client is skipped here because the base implementation sends cancelMsg, so a
     * second client running first could cancel the load before the app decides.
     */
    @Override
    @SuppressWarnings("deprecation")
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        if (original != null) {
            original.onTooManyRedirects(view, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    /**
     * Only one client may send dontResend or resend; with no app client the base implementation
     * answers.
     */
    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        if (original != null) {
            original.onFormResubmission(view, dontResend, resend);
        } else {
            super.onFormResubmission(view, dontResend, resend);
        }
    }

    /**
     * With no app client the base implementation cancels the handler, so the page with the SSL
     * error does not load.
     */
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (original != null) {
            original.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        if (original != null) {
            original.onReceivedClientCertRequest(view, request);
        } else {
            super.onReceivedClientCertRequest(view, request);
        }
    }

    /**
     * With no app client the base implementation cancels the authentication request.
     */
    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        if (original != null) {
            original.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    /**
     * With no app client the base implementation shows the interstitial warning.
     */
    @Override
    public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType,
                                        SafeBrowsingResponse callback) {
        if (original != null) {
            original.onSafeBrowsingHit(view, request, threatType, callback);
        } else {
            super.onSafeBrowsingHit(view, request, threatType, callback);
        }
    }

    /**
     * The base implementation returns false, which lets the system end the app's process after the
     * renderer is lost; only the app's client can return true to keep running.
     */
    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        return original != null ? original.onRenderProcessGone(view, detail) : super.onRenderProcessGone(view, detail);
    }

    /**
     * The base implementation returns false, so the web view handles the key itself.
     */
    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return original != null ? original.shouldOverrideKeyEvent(view, event) : super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        if (original != null) {
            original.onUnhandledKeyEvent(view, event);
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    /**
     * The base implementation returns null, so the web view fetches the resource normally; the
     * added client never sees resource requests.
     */
    @Override
    @SuppressWarnings("deprecation")
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return original != null ? original.shouldInterceptRequest(view, url) : super.shouldInterceptRequest(view, url);
    }

    /**
     * Request-based form of the same rule: only the app's client can supply a response, otherwise
     * null is returned and the load goes ahead.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return original != null ? original.shouldInterceptRequest(view, request) : super.shouldInterceptRequest(view, request);
    }
}
