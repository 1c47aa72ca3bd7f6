/*
 * Supplies, as the WebPageTracker extra for a WebView, the Activity that ViewFinder.getActivity
 * returns for that view.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

final class WebViewResolver extends WebPageTracker {
    WebViewResolver() {
    }

    @Override
    final Object createExtra(WebView view) {
        return ViewFinder.getActivity(view);
    }
}
