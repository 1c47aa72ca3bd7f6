package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Adapts untyped JsonValueSink callbacks to typed WebView/View overloads. A non-null argument of
 * the wrong type makes the cast throw ClassCastException, and null passes through.
 */
public class WebViewEventHandler implements JsonValueSink {
    @Override
    public void onElementClick(JSONObject json, Object webView, Object view) {
        // The casts pick the typed overload at compile time. Without them this call would resolve
        // back to the Object overload and recurse without end.
        this.onElementClick(json, (WebView) webView, (View) view);
    }

    @Override
    public void onElementTouch(JSONObject json, Object webView, Object view) {
        this.onElementScroll(json, (WebView) webView, (View) view);
    }

    @Override
    public void onElementLongPress(JSONObject json, Object webView, Object view) {
        this.onElementLongPress(json, (WebView) webView, (View) view);
    }

    @Override
    public void onElementLongPress(JSONObject json, Object webView, Object value, Object view) {
        // The extra value is forwarded uncast, so subclasses must check its runtime type
        // themselves.
        this.onElementClick(json, (WebView) webView, value, (View) view);
    }

    @Override
    public void onElementFocus(JSONObject json, Object webView, Object view) {
        this.onElementFocus(json, (WebView) webView, (View) view);
    }

    @Override
    public void onElementFocus(JSONObject json, Object webView, Object value, Object view) {
        this.onElementFocus(json, (WebView) webView, value, (View) view);
    }

    @Override
    public void onElementScroll(JSONObject json, Object webView, Object view) {
        this.onElementTouch(json, (WebView) webView, (View) view);
    }

    @Override
    public void onElementScroll(JSONObject json, Object webView, Object value, Object view) {
        this.onElementTouch(json, (WebView) webView, value, (View) view);
    }

    /**
     * These overloads are empty defaults. Subclasses override only the events they handle, and the
     * remaining events are ignored without error.
     */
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

    public void onElementScroll(JSONObject json, WebView webView, View view) {
    }
}
