/*
 * Adapts the untyped JsonValueSink callbacks to ViewEventTracker. Each callback casts the object
 * argument to WebView and parent to Activity, then forwards to the same-named tracker method with
 * the JSON data unchanged.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class TrackerObserver implements JsonValueSink {

    private ViewEventTracker tracker;

    TrackerObserver(ViewEventTracker parent) {
        tracker = parent;
    }

    @Override
    public final void setValue(JSONObject data, Object object, Object parent) {
        tracker.setValue(data, (WebView) object, (Activity) parent);
    }

    @Override
    public final void setField(JSONObject data, Object object, Object parent) {
        tracker.setField(data, (WebView) object, (Activity) parent);
    }

    @Override
    public final void setEntry(JSONObject data, Object object, Object parent) {
        tracker.setEntry(data, (WebView) object, (Activity) parent);
    }

    @Override
    public final void setEntry(JSONObject data, Object object, Object item, Object parent) {
        tracker.setEntry(data, (WebView) object, item, (Activity) parent);
    }

    @Override
    public final void setItem(JSONObject data, Object object, Object parent) {
        tracker.setItem(data, (WebView) object, (Activity) parent);
    }

    @Override
    public final void setItem(JSONObject data, Object object, Object item, Object parent) {
        tracker.setItem(data, (WebView) object, item, (Activity) parent);
    }

    @Override
    public final void setProperty(JSONObject data, Object object, Object parent) {
        tracker.setProperty(data, (WebView) object, (Activity) parent);
    }

    @Override
    public final void setProperty(JSONObject data, Object object, Object item, Object parent) {
        tracker.setProperty(data, (WebView) object, item, (Activity) parent);
    }
}
