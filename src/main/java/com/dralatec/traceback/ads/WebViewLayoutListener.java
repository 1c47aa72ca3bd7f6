package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Laid on an item's view by {@link WebViewHostTracker#track} while the item has no web view yet (or, with
 * forceView, to catch later ones): after each layout of the view it looks for the item's web views
 * again and attaches those it finds to the item's tracker. Without forceView it stops listening once
 * a web view is found.
 */
final class WebViewLayoutListener implements View.OnLayoutChangeListener {
    private WebViewHostTracker tracker;
    private Object item;

    WebViewLayoutListener(WebViewHostTracker tracker, Object item) {
        this.tracker = tracker;
        this.item = item;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                     int oldRight, int oldBottom) {
        try {
            List<WebView> webViews = new ArrayList<WebView>();
            tracker.collectWebViews(item, webViews);
            if (webViews.isEmpty()) {
                return;
            }
            if (!tracker.options.forceView) {
                view.removeOnLayoutChangeListener(this);
            }
            WebViewHostTracker.attachWebViewsOf(tracker, item, webViews);
        } catch (Throwable t) {
            ErrorReporter.logThrowable(getClass().getSimpleName(), "layout check failed", t);
        }
    }
}
