package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

/**
 * Interface for classes that provide a {@link WebViewClient} implementation.
 */
public interface WebViewClientProvider {

    /**
     * Returns the {@link WebViewClient} managed by this provider.
     *
     * @return the web view client
     */
    WebViewClient getWebViewClient();
}
