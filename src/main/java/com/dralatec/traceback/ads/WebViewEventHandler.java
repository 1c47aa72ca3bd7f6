/*
 * Casts the untyped JsonValueSink arguments to a WebView and a View and hands them to typed
 * callbacks. These callbacks are empty here and do nothing unless a subclass overrides them. Touch
 * and scroll swap targets in the three-argument paths and the four-argument scroll path. The
 * four-argument long-press reaches the typed four-argument onElementClick.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventHandler implements JsonValueSink {
    /*
     * The JsonValueSink calls go, in the sink's order, to the untyped onElementClick, onElementTouch,
     * onElementLongPress, onElementFocus and onElementScroll callbacks, which subclasses may override.
     */
    @Override
    public void setValue(JSONObject json, Object webView, Object view) {
        onElementClick(json, webView, view);
    }

    @Override
    public void setField(JSONObject json, Object webView, Object view) {
        onElementTouch(json, webView, view);
    }

    @Override
    public void setEntry(JSONObject json, Object webView, Object view) {
        onElementLongPress(json, webView, view);
    }

    @Override
    public void setEntry(JSONObject json, Object webView, Object value, Object view) {
        onElementLongPress(json, webView, value, view);
    }

    @Override
    public void setItem(JSONObject json, Object webView, Object view) {
        onElementFocus(json, webView, view);
    }

    @Override
    public void setItem(JSONObject json, Object webView, Object value, Object view) {
        onElementFocus(json, webView, value, view);
    }

    @Override
    public void setProperty(JSONObject json, Object webView, Object view) {
        onElementScroll(json, webView, view);
    }

    @Override
    public void setProperty(JSONObject json, Object webView, Object value, Object view) {
        onElementScroll(json, webView, value, view);
    }

    /**
     * A second argument that is not a WebView, or a last one that is not a View, throws
     * ClassCastException; nulls pass through to the typed method.
     */
    public void onElementClick(JSONObject json, Object webView, Object view) {
        this.onElementClick(json, (WebView) webView, (View) view);
    }

    /**
     * Calls the typed onElementScroll, and the untyped onElementScroll calls the typed
     * onElementTouch, so a setField event arrives at onElementScroll.
     */
    public void onElementTouch(JSONObject json, Object webView, Object view) {
        this.onElementScroll(json, (WebView) webView, (View) view);
    }

    public void onElementLongPress(JSONObject json, Object webView, Object view) {
        this.onElementLongPress(json, (WebView) webView, (View) view);
    }

    /**
     * setEntry with a value ends in the typed four-argument onElementClick, its only caller in
     * this class.
     */
    public void onElementLongPress(JSONObject json, Object webView, Object value, Object view) {
        this.onElementClick(json, (WebView) webView, value, (View) view);
    }

    public void onElementFocus(JSONObject json, Object webView, Object view) {
        this.onElementFocus(json, (WebView) webView, (View) view);
    }

    public void onElementFocus(JSONObject json, Object webView, Object value, Object view) {
        this.onElementFocus(json, (WebView) webView, value, (View) view);
    }

    public void onElementScroll(JSONObject json, Object webView, Object view) {
        this.onElementTouch(json, (WebView) webView, (View) view);
    }

    /**
     * setProperty with a value ends in the typed four-argument onElementTouch.
     */
    public void onElementScroll(JSONObject json, Object webView, Object value, Object view) {
        this.onElementTouch(json, (WebView) webView, value, (View) view);
    }

    public void onElementClick(JSONObject json, WebView webView, View view) {
    }

    public void onElementClick(JSONObject json, WebView webView, Object value, View view) {
    }

    public void onElementTouch(JSONObject json, WebView webView, View view) {
    }

    public void onElementTouch(JSONObject json, WebView webView, Object value, View view) {
    }

    public void onElementLongPress(JSONObject json, WebView webView, View view) {
    }

    public void onElementFocus(JSONObject json, WebView webView, View view) {
    }

    public void onElementFocus(JSONObject json, WebView webView, Object value, View view) {
    }

    /**
     * No typed four-argument onElementScroll exists here, so the four-argument scroll path never
     * reaches a scroll callback.
     */
    public void onElementScroll(JSONObject json, WebView webView, View view) {
    }
}
