package com.dralatec.traceback.ads;

import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

/**
 * The posted form of {@link WebViewHostTracker#track}'s last step: attaches the item's web views to its
 * tracker, then reports the item with its first web view.
 */
final class WebViewAttachTask extends SafeRunnable {
    private WebViewHostTracker tracker;
    private Object item;
    private List<WebView> webViews;
    private JSONObject json;

    WebViewAttachTask(WebViewHostTracker tracker, Object item, List<WebView> webViews, JSONObject json) {
        this.tracker = tracker;
        this.item = item;
        this.webViews = webViews;
        this.json = json;
    }

    @Override
    public final void safeRun() {
        WebViewHostTracker.attachWebViewsOf(tracker, item, webViews);
        tracker.reportField(json, webViews.get(0), item);
    }
}
