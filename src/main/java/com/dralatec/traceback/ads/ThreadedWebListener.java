/*
 * Fans each typed WebView element callback out to two WebViewEventHandlers. The delegate is called
 * inline, and the threaded delegate's call is wrapped in an event-specific runnable and given to
 * the connector's runOnConnectorThread. The four Object-typed overloads cast their arguments and
 * reroute under a different callback name, so events entering there reach both handlers as that
 * other callback.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Passes each event to the delegate right away, then hands it to the threaded delegate on the connector thread.
final class ThreadedWebListener extends WebViewEventHandler {
    /**
     * Provides runOnConnectorThread for every deferred call.
     */
    private BaseAdsHandler connector;
    /**
     * Invoked synchronously before scheduling.
     */
    private WebViewEventHandler delegate;
    /**
     * Reached only through the runnables given to the connector.
     */
    private WebViewEventHandler threadedDelegate;

    ThreadedWebListener(BaseAdsHandler connector, WebViewEventHandler delegate, WebViewEventHandler threadedDelegate) {
        this.connector = connector;
        this.delegate = delegate;
        this.threadedDelegate = threadedDelegate;
    }

    /**
     * Casts and reroutes to the typed onElementScroll. After the casts the arguments have static
     * types WebView and View, so Java selects the typed overload and this method does not recurse;
     * a wrong type throws ClassCastException before either handler runs.
     */
    @Override
    public final void onElementTouch(JSONObject data, Object webView, Object view) {
        this.onElementScroll(data, (WebView)webView, (View)view);
    }

    /**
     * Reroutes a long press with an extra to the typed onElementClick with an extra.
     */
    @Override
    public final void onElementLongPress(JSONObject data, Object webView, Object extra, Object view) {
        this.onElementClick(data, (WebView)webView, extra, (View)view);
    }

    /**
     * Reroutes to the typed onElementTouch.
     */
    @Override
    public final void onElementScroll(JSONObject data, Object webView, Object view) {
        this.onElementTouch(data, (WebView)webView, (View)view);
    }

    /**
     * Reroutes to the typed onElementTouch that takes an extra, passing the extra uncast.
     */
    @Override
    public final void onElementScroll(JSONObject data, Object webView, Object extra, Object view) {
        this.onElementTouch(data, (WebView)webView, extra, (View)view);
    }

    /**
     * The delegate runs first. If it throws, the exception propagates and nothing is scheduled for
     * the threaded delegate.
     */
    @Override
    public final void onElementScroll(JSONObject data, WebView webView, View view) {
        this.delegate.onElementScroll(data, webView, view);
        WebViewEventHandler handler = this.threadedDelegate;
        this.connector.runOnConnectorThread(new ViewEventRunnable(handler, data, webView, view));
    }

    @Override
    public final void onElementLongPress(JSONObject data, WebView webView, View view) {
        this.delegate.onElementLongPress(data, webView, view);
        WebViewEventHandler handler = this.threadedDelegate;
        this.connector.runOnConnectorThread(new ButtonEventRunnable(handler, data, webView, view));
    }

    /**
     * Variants that carry an extra pass it both to the delegate and to the runnable.
     */
    @Override
    public final void onElementTouch(JSONObject data, WebView webView, Object extra, View view) {
        this.delegate.onElementTouch(data, webView, extra, view);
        WebViewEventHandler handler = this.threadedDelegate;
        this.connector.runOnConnectorThread(new DataEventRunnable(handler, data, webView, extra, view));
    }

    @Override
    public final void onElementClick(JSONObject data, WebView webView, Object extra, View view) {
        this.delegate.onElementClick(data, webView, extra, view);
        WebViewEventHandler handler = this.threadedDelegate;
        this.connector.runOnConnectorThread(new ClickEventRunnable(handler, data, webView, extra, view));
    }

    @Override
    public final void onElementFocus(JSONObject data, WebView webView, View view) {
        this.delegate.onElementFocus(data, webView, view);
        WebViewEventHandler handler = this.threadedDelegate;
        this.connector.runOnConnectorThread(new ActionEventRunnable(handler, data, webView, view));
    }

    @Override
    public final void onElementClick(JSONObject data, WebView webView, View view) {
        this.delegate.onElementClick(data, webView, view);
        WebViewEventHandler handler = this.threadedDelegate;
        this.connector.runOnConnectorThread(new TouchEventRunnable(handler, data, webView, view));
    }

    @Override
    public final void onElementFocus(JSONObject data, WebView webView, Object extra, View view) {
        this.delegate.onElementFocus(data, webView, extra, view);
        WebViewEventHandler handler = this.threadedDelegate;
        this.connector.runOnConnectorThread(new SwipeEventRunnable(handler, data, webView, extra, view));
    }

    @Override
    public final void onElementTouch(JSONObject data, WebView webView, View view) {
        this.delegate.onElementTouch(data, webView, view);
        WebViewEventHandler handler = this.threadedDelegate;
        this.connector.runOnConnectorThread(new ShowEventRunnable(handler, data, webView, view));
    }
}
