package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

// Passes each event to the primary handler right away, then hands it to the secondary one on the connector thread.
final class ActivityListenerChain extends DefaultWebHandler {
    /**
     * Supplies the connector thread that the secondary handler's calls are posted to.
     */
    private BaseAdsHandler connector;
    /**
     * Called synchronously, before the secondary handler is queued.
     */
    private DefaultWebHandler primary;
    /**
     * Called later on the connector thread, with the same arguments the primary handler received.
     */
    private DefaultWebHandler secondary;

    ActivityListenerChain(BaseAdsHandler connector, DefaultWebHandler primary, DefaultWebHandler secondary) {
        this.connector = connector;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Casts and routes to the typed three-argument onClose.
     */
    @Override
    public final void onOpen(JSONObject data, Object webViewObject, Object activityObject) {
        WebView webView = (WebView)webViewObject;
        Activity activity = (Activity)activityObject;
        this.onClose(data, webView, activity);
    }

    /**
     * Casts and routes to the typed three-argument onShow.
     */
    @Override
    public final void onClose(JSONObject data, Object webViewObject, Object activityObject) {
        WebView webView = (WebView)webViewObject;
        Activity activity = (Activity)activityObject;
        this.onShow(data, webView, activity);
    }

    /**
     * Casts and routes to the typed three-argument onOpen.
     */
    @Override
    public final void onShow(JSONObject data, Object webViewObject, Object activityObject) {
        WebView webView = (WebView)webViewObject;
        Activity activity = (Activity)activityObject;
        this.onOpen(data, webView, activity);
    }

    @Override
    public final void onUnload(JSONObject data, WebView webView, Activity activity) {
        // The primary handler runs first. If it throws, nothing is queued for the secondary
        // handler.
        this.primary.onUnload(data, webView, activity);
        // The task is used only to reach the connector. The byte argument carries no data.
        BaseAdsHandler.ViewKeyTask task = this.connector.new ViewKeyTask((byte)0);
        // The secondary handler is read now, so the queued call keeps the handler current at this
        // moment.
        DefaultWebHandler handler = this.secondary;
        task.connector.runOnConnectorThread(new ViewEventRunnable(handler, data, webView, activity));
    }

    @Override
    public final void onClose(JSONObject data, WebView webView, Activity activity) {
        this.primary.onClose(data, webView, activity);
        BaseAdsHandler.ViewDragTask task = this.connector.new ViewDragTask((byte)0);
        DefaultWebHandler handler = this.secondary;
        task.connector.runOnConnectorThread(new ButtonEventRunnable(handler, data, webView, activity));
    }

    @Override
    public final void onShow(JSONObject data, WebView webView, Object extra, Activity activity) {
        this.primary.onShow(data, webView, extra, activity);
        BaseAdsHandler.ViewSelectTask task = this.connector.new ViewSelectTask((byte)0);
        DefaultWebHandler handler = this.secondary;
        // The extra is passed through unchanged to the secondary handler.
        task.connector.runOnConnectorThread(new DataEventRunnable(handler, data, webView, extra, activity));
    }

    @Override
    public final void onOpen(JSONObject data, WebView webView, Object extra, Activity activity) {
        this.primary.onOpen(data, webView, extra, activity);
        BaseAdsHandler.ViewScrollTask task = this.connector.new ViewScrollTask((byte)0);
        DefaultWebHandler handler = this.secondary;
        // The extra travels with the queued call.
        task.connector.runOnConnectorThread(new ClickEventRunnable(handler, data, webView, extra, activity));
    }

    @Override
    public final void onShow(JSONObject data, WebView webView, Activity activity) {
        this.primary.onShow(data, webView, activity);
        BaseAdsHandler.ViewFocusTask task = this.connector.new ViewFocusTask((byte)0);
        DefaultWebHandler handler = this.secondary;
        task.connector.runOnConnectorThread(new ActionEventRunnable(handler, data, webView, activity));
    }

    @Override
    public final void onLoad(JSONObject data, WebView webView, Activity activity) {
        this.primary.onLoad(data, webView, activity);
        BaseAdsHandler.ViewTouchTask task = this.connector.new ViewTouchTask((byte)0);
        DefaultWebHandler handler = this.secondary;
        task.connector.runOnConnectorThread(new TouchEventRunnable(handler, data, webView, activity));
    }

    @Override
    public final void onClose(JSONObject data, WebView webView, Object extra, Activity activity) {
        this.primary.onClose(data, webView, extra, activity);
        BaseAdsHandler.ViewLongClickTask task = this.connector.new ViewLongClickTask((byte)0);
        DefaultWebHandler handler = this.secondary;
        // The queued runnable carries the extra along with the activity.
        task.connector.runOnConnectorThread(new SwipeEventRunnable(handler, data, webView, extra, activity));
    }

    @Override
    public final void onOpen(JSONObject data, WebView webView, Activity activity) {
        this.primary.onOpen(data, webView, activity);
        BaseAdsHandler.ViewClickTask task = this.connector.new ViewClickTask((byte)0);
        DefaultWebHandler handler = this.secondary;
        task.connector.runOnConnectorThread(new ShowEventRunnable(handler, data, webView, activity));
    }
}
