/*
 * Turns each DefaultWebHandler callback into a call to BaseAdsHandler's static dispatchWebEvent or
 * dispatchWebEventWithExtra. Each call carries a JsonKeys constant chosen by the callback, plus
 * the connector and event name fixed at construction. Every callback comes in two forms: one takes
 * Object parameters and casts them to WebView and Activity before forwarding, and the other is
 * already typed and forwards directly. Callbacks that carry an extra argument go to the WithExtra
 * dispatcher, which also receives that value.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class ActivityListenerAdapter extends DefaultWebHandler {
    /**
     * Handler passed as the first argument of every dispatch call made by this adapter.
     */
    private BaseAdsHandler connector;
    /**
     * Forwarded unchanged with every dispatch, so all callbacks of one adapter report the same
     * name.
     */
    private String eventName;

    ActivityListenerAdapter(BaseAdsHandler connector, String eventName) {
        this.connector = connector;
        this.eventName = eventName;
    }

    /**
     * Object-typed overloads cast before dispatching. A null passes through as null, while a value
     * of another type throws ClassCastException and nothing is dispatched.
     */
    @Override
    public final void onLoad(JSONObject data, Object webViewObject, Object activityObject) {
        WebView webView = (WebView)webViewObject;
        Activity activity = (Activity)activityObject;
        BaseAdsHandler handler = this.connector;
        String name = this.eventName;
        BaseAdsHandler.dispatchWebEvent(handler, JsonKeys.decodedText10, name, data, webView, activity);
    }

    @Override
    public final void onUnload(JSONObject data, Object webViewObject, Object activityObject) {
        WebView webView = (WebView)webViewObject;
        Activity activity = (Activity)activityObject;
        BaseAdsHandler handler = this.connector;
        String name = this.eventName;
        BaseAdsHandler.dispatchWebEvent(handler, JsonKeys.decodedText08, name, data, webView, activity);
    }

    @Override
    public final void onOpen(JSONObject data, Object webViewObject, Object activityObject) {
        WebView webView = (WebView)webViewObject;
        Activity activity = (Activity)activityObject;
        BaseAdsHandler handler = this.connector;
        String name = this.eventName;
        BaseAdsHandler.dispatchWebEvent(handler, JsonKeys.decodedText09, name, data, webView, activity);
    }

    /**
     * Callbacks that carry an extra go to dispatchWebEventWithExtra, which receives the extra
     * between the view and the activity.
     */
    @Override
    public final void onOpenWithExtra(JSONObject data, Object webViewObject, Object extra, Object activityObject) {
        WebView webView = (WebView)webViewObject;
        Activity activity = (Activity)activityObject;
        BaseAdsHandler handler = this.connector;
        String name = this.eventName;
        BaseAdsHandler.dispatchWebEventWithExtra(handler, JsonKeys.decodedText11, name, data, webView, extra, activity);
    }

    /**
     * Passes decodedText12, whereas the typed onClose passes decodedText09, so moving a caller
     * from one overload to the other changes the key dispatched.
     */
    @Override
    public final void onClose(JSONObject data, Object webViewObject, Object activityObject) {
        WebView webView = (WebView)webViewObject;
        Activity activity = (Activity)activityObject;
        BaseAdsHandler handler = this.connector;
        String name = this.eventName;
        BaseAdsHandler.dispatchWebEvent(handler, JsonKeys.decodedText12, name, data, webView, activity);
    }

    @Override
    public final void onCloseWithExtra(JSONObject data, Object webViewObject, Object extra, Object activityObject) {
        WebView webView = (WebView)webViewObject;
        Activity activity = (Activity)activityObject;
        BaseAdsHandler handler = this.connector;
        String name = this.eventName;
        BaseAdsHandler.dispatchWebEventWithExtra(handler, JsonKeys.decodedText15, name, data, webView, extra, activity);
    }

    /**
     * Passes decodedText93, the key the typed onOpen uses; the typed onShow passes decodedText12
     * instead.
     */
    @Override
    public final void onShow(JSONObject data, Object webViewObject, Object activityObject) {
        WebView webView = (WebView)webViewObject;
        Activity activity = (Activity)activityObject;
        BaseAdsHandler handler = this.connector;
        String name = this.eventName;
        BaseAdsHandler.dispatchWebEvent(handler, JsonKeys.decodedText93, name, data, webView, activity);
    }

    /**
     * Shares decodedText11 with onOpenWithExtra and with the typed onShow and onOpen overloads
     * that take an extra.
     */
    @Override
    public final void onShowWithExtra(JSONObject data, Object webViewObject, Object extra, Object activityObject) {
        WebView webView = (WebView)webViewObject;
        Activity activity = (Activity)activityObject;
        BaseAdsHandler handler = this.connector;
        String name = this.eventName;
        BaseAdsHandler.dispatchWebEventWithExtra(handler, JsonKeys.decodedText11, name, data, webView, extra, activity);
    }

    /**
     * Typed overloads skip the casts. The load, unload and close-with-extra keys match their
     * Object-typed counterparts (decodedText10, decodedText08, decodedText15).
     */
    @Override
    public final void onUnload(JSONObject data, WebView webView, Activity activity) {
        BaseAdsHandler handler = this.connector;
        String name = this.eventName;
        BaseAdsHandler.dispatchWebEvent(handler, JsonKeys.decodedText08, name, data, webView, activity);
    }

    @Override
    public final void onClose(JSONObject data, WebView webView, Activity activity) {
        BaseAdsHandler handler = this.connector;
        String name = this.eventName;
        BaseAdsHandler.dispatchWebEvent(handler, JsonKeys.decodedText09, name, data, webView, activity);
    }

    @Override
    public final void onShow(JSONObject data, WebView webView, Object extra, Activity activity) {
        BaseAdsHandler handler = this.connector;
        String name = this.eventName;
        BaseAdsHandler.dispatchWebEventWithExtra(handler, JsonKeys.decodedText11, name, data, webView, extra, activity);
    }

    @Override
    public final void onOpen(JSONObject data, WebView webView, Object extra, Activity activity) {
        BaseAdsHandler handler = this.connector;
        String name = this.eventName;
        BaseAdsHandler.dispatchWebEventWithExtra(handler, JsonKeys.decodedText11, name, data, webView, extra, activity);
    }

    @Override
    public final void onShow(JSONObject data, WebView webView, Activity activity) {
        BaseAdsHandler handler = this.connector;
        String name = this.eventName;
        BaseAdsHandler.dispatchWebEvent(handler, JsonKeys.decodedText12, name, data, webView, activity);
    }

    @Override
    public final void onLoad(JSONObject data, WebView webView, Activity activity) {
        BaseAdsHandler handler = this.connector;
        String name = this.eventName;
        BaseAdsHandler.dispatchWebEvent(handler, JsonKeys.decodedText10, name, data, webView, activity);
    }

    @Override
    public final void onClose(JSONObject data, WebView webView, Object extra, Activity activity) {
        BaseAdsHandler handler = this.connector;
        String name = this.eventName;
        BaseAdsHandler.dispatchWebEventWithExtra(handler, JsonKeys.decodedText15, name, data, webView, extra, activity);
    }

    /**
     * Passes decodedText93, while the Object-typed onOpen passes decodedText09.
     */
    @Override
    public final void onOpen(JSONObject data, WebView webView, Activity activity) {
        BaseAdsHandler handler = this.connector;
        String name = this.eventName;
        BaseAdsHandler.dispatchWebEvent(handler, JsonKeys.decodedText93, name, data, webView, activity);
    }
}
