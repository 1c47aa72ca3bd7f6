/*
 * Fans each typed callback out to two DefaultWebHandlers. The primary is invoked directly, and the
 * secondary call is wrapped in an event-specific runnable and handed to the connector's
 * runOnConnectorThread. The three Object-typed overloads only cast their arguments and reroute to
 * a typed overload of a different name, so events arriving there reach both handlers under that
 * other callback.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

// Passes each event to the primary handler right away, then hands it to the secondary one on the connector thread.
final class ActivityListenerChain extends DefaultWebHandler {
    /**
     * Provides runOnConnectorThread, which receives every deferred secondary call.
     */
    private BaseAdsHandler connector;
    /**
     * Called inline on the caller's thread before anything is scheduled.
     */
    private DefaultWebHandler primary;
    /**
     * Reached only through the runnables handed to the connector, never called directly here.
     */
    private DefaultWebHandler secondary;

    ActivityListenerChain(BaseAdsHandler connector, DefaultWebHandler primary, DefaultWebHandler secondary) {
        this.connector = connector;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Casts and reroutes to the typed onClose, so an event arriving here reaches both handlers as
     * a close. After the casts the arguments have static types WebView and Activity, so Java
     * selects the typed overload and this method does not recurse into itself.
     */
    @Override
    public final void onOpen(JSONObject data, Object webViewObject, Object activityObject) {
        WebView webView = (WebView)webViewObject;
        Activity activity = (Activity)activityObject;
        this.onClose(data, webView, activity);
    }

    /**
     * Reroutes to the typed onShow, with the same casting rule as above.
     */
    @Override
    public final void onClose(JSONObject data, Object webViewObject, Object activityObject) {
        WebView webView = (WebView)webViewObject;
        Activity activity = (Activity)activityObject;
        this.onShow(data, webView, activity);
    }

    /**
     * Reroutes to the typed onOpen; a wrong argument type throws ClassCastException before either
     * handler runs.
     */
    @Override
    public final void onShow(JSONObject data, Object webViewObject, Object activityObject) {
        WebView webView = (WebView)webViewObject;
        Activity activity = (Activity)activityObject;
        this.onOpen(data, webView, activity);
    }

    /**
     * The primary runs first. If it throws, the exception propagates and the secondary runnable is
     * never scheduled.
     */
    @Override
    public final void onUnload(JSONObject data, WebView webView, Activity activity) {
        this.primary.onUnload(data, webView, activity);
        DefaultWebHandler handler = this.secondary;
        this.connector.runOnConnectorThread(new ViewEventRunnable(handler, data, webView, activity));
    }

    @Override
    public final void onClose(JSONObject data, WebView webView, Activity activity) {
        this.primary.onClose(data, webView, activity);
        DefaultWebHandler handler = this.secondary;
        this.connector.runOnConnectorThread(new ButtonEventRunnable(handler, data, webView, activity));
    }

    /**
     * Variants that carry an extra pass it both to the primary call and to the runnable.
     */
    @Override
    public final void onShow(JSONObject data, WebView webView, Object extra, Activity activity) {
        this.primary.onShow(data, webView, extra, activity);
        DefaultWebHandler handler = this.secondary;
        this.connector.runOnConnectorThread(new DataEventRunnable(handler, data, webView, extra, activity));
    }

    @Override
    public final void onOpen(JSONObject data, WebView webView, Object extra, Activity activity) {
        this.primary.onOpen(data, webView, extra, activity);
        DefaultWebHandler handler = this.secondary;
        this.connector.runOnConnectorThread(new ClickEventRunnable(handler, data, webView, extra, activity));
    }

    @Override
    public final void onShow(JSONObject data, WebView webView, Activity activity) {
        this.primary.onShow(data, webView, activity);
        DefaultWebHandler handler = this.secondary;
        this.connector.runOnConnectorThread(new ActionEventRunnable(handler, data, webView, activity));
    }

    @Override
    public final void onLoad(JSONObject data, WebView webView, Activity activity) {
        this.primary.onLoad(data, webView, activity);
        DefaultWebHandler handler = this.secondary;
        this.connector.runOnConnectorThread(new TouchEventRunnable(handler, data, webView, activity));
    }

    @Override
    public final void onClose(JSONObject data, WebView webView, Object extra, Activity activity) {
        this.primary.onClose(data, webView, extra, activity);
        DefaultWebHandler handler = this.secondary;
        this.connector.runOnConnectorThread(new SwipeEventRunnable(handler, data, webView, extra, activity));
    }

    @Override
    public final void onOpen(JSONObject data, WebView webView, Activity activity) {
        this.primary.onOpen(data, webView, activity);
        DefaultWebHandler handler = this.secondary;
        this.connector.runOnConnectorThread(new ShowEventRunnable(handler, data, webView, activity));
    }
}
