package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * Binds an external {@link WebViewClient} to an existing {@link WebView}.
 * Retrieves the current client and wraps it together with the new one
 * in a {@link WebViewClientProxy}.
 */
public final class WebViewClientBinder {

    private boolean clientSet;
    private WeakReference<WebView> viewRef;
    private WeakReference<WebViewClientProvider> providerRef;

    public WebViewClientBinder(WebView webView) {
        viewRef = new WeakReference<>(webView);
    }

    /**
     * Returns the target WebView, or {@code null} if the reference has been garbage-collected.
     */
    public final WebView getWebView() {
        return viewRef.get();
    }

    /**
     * Returns the current WebViewClientProvider, or {@code null} if not available.
     */
    public final WebViewClientProvider getProvider() {
        if (providerRef != null) {
            return providerRef.get();
        }
        return null;
    }

    private static int tempCounter = 1;
    private static int fixedValue = 112;
    private static int counter = 0;

    /**
     * Sets the given client on the WebView, wrapping the existing one via {@link WebViewClientProxy}.
     *
     * @param client the new WebViewClient to bind
     */
    public final void setClient(WebViewClient client) {
        WebView webView = viewRef.get();
        if (webView == null) {
            clientSet = false;
            return;
        }
        try {
            WebViewClient webViewClient = WebViewHelper.getWebViewClient(webView);
            WebViewClientProxy webViewClientProxy = new WebViewClientProxy(webViewClient, client);
            providerRef = new WeakReference<>(webViewClientProxy);
            webView.setWebViewClient(webViewClientProxy);
            clientSet = true;
        } catch (Exception e) {
            ErrorReporter.logThrowable(decodeString(215, 9, true, 16, "").intern(), decodeString(209, 11, true, 27, "").intern(), e);
            clientSet = false;
        }
    }

    private static String decodeString(int param, int param2, boolean param3, int param4, String input) {
        char[] str = null;
        if (input != null) {
            counter = (tempCounter + 75) % 128;
            str = input.toCharArray();
        }
        char[] output = new char[param4];

        int i = 0;

        while (i < param4) {
            output[i] = (char) (str[i] + param);
            output[i] -= fixedValue;
            i++;
            tempCounter = (counter + 57) % 128;
        }

        // rotate left by param2 characters
        if (param2 > 0) {
            tempCounter = (counter + 39) % 128;

            char[] targetArray = new char[param4];
            System.arraycopy(output, 0, targetArray, 0, param4);
            int offset = param4 - param2;
            System.arraycopy(targetArray, 0, output, offset, param2);
            System.arraycopy(targetArray, param2, output, 0, offset);
        }

        if (param3) {
            tempCounter = (counter + 41) % 128;

            char[] reverseArray = new char[param4];

            for (i = 0; i < param4; i++) {
                reverseArray[i] = output[param4 - i - 1];
            }
            output = reverseArray;
        }

        return new String(output);
    }


    /**
     * Sets the given chrome client on the WebView, wrapping the existing one.
     *
     * @param client the new WebChromeClient to bind
     */
    public final void setChromeClient(WebChromeClient client) {
        counter = (tempCounter + 53) % 128;
        WebView webView = viewRef.get();
        if (webView != null) {
            try {
                WebChromeClient chromeClient = WebViewHelper.getWebChromeClient(webView);
                DelegatingWebChromeClient webChromeClientProxy = new DelegatingWebChromeClient(chromeClient, client);
                new WeakReference<>(webChromeClientProxy);
                webView.setWebChromeClient(webChromeClientProxy);
            } catch (Exception e) {
                ErrorReporter.logThrowable(decodeString(215, 9, true, 16, "").intern(), decodeString(209, 1, true, 29, "").intern(), e);
            }
        }
    }

    public final boolean isClientSet() {
        counter = (tempCounter + 77) % 128;
        return clientSet;
    }
}
