/*
 * Adapts the untyped JsonValueSink callbacks to typed Android callbacks, casting the second
 * argument to View and the last to Activity before calling a typed overload. Every typed overload
 * has an empty body, so the class does nothing until a subclass overrides the typed methods it
 * needs. The untyped layer does not always call the typed method of the same name: the touch,
 * focus, scroll and four-argument long-press paths cross over.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewEventHandler implements JsonValueSink {
    /*
     * The JsonValueSink calls go, in the sink's order, to the untyped onElementClick, onElementTouch,
     * onElementLongPress, onElementFocus and onElementScroll callbacks, which subclasses may override.
     */
    @Override
    public void setValue(JSONObject json, Object view, Object activity) {
        onElementClick(json, view, activity);
    }

    @Override
    public void setField(JSONObject json, Object view, Object activity) {
        onElementTouch(json, view, activity);
    }

    @Override
    public void setEntry(JSONObject json, Object view, Object activity) {
        onElementLongPress(json, view, activity);
    }

    @Override
    public void setEntry(JSONObject json, Object view, Object value, Object activity) {
        onElementLongPress(json, view, value, activity);
    }

    @Override
    public void setItem(JSONObject json, Object view, Object activity) {
        onElementFocus(json, view, activity);
    }

    @Override
    public void setItem(JSONObject json, Object view, Object value, Object activity) {
        onElementFocus(json, view, value, activity);
    }

    @Override
    public void setProperty(JSONObject json, Object view, Object activity) {
        onElementScroll(json, view, activity);
    }

    @Override
    public void setProperty(JSONObject json, Object view, Object value, Object activity) {
        onElementScroll(json, view, value, activity);
    }

    /**
     * A view that is not a View, or an activity that is not an Activity, throws ClassCastException
     * here; null passes both casts.
     */
    public void onElementClick(JSONObject json, Object view, Object activity) {
        this.onElementClick(json, (View) view, (Activity) activity);
    }

    /**
     * Routes to the typed onElementFocus, while the untyped onElementFocus routes to the typed
     * onElementTouch.
     */
    public void onElementTouch(JSONObject json, Object view, Object activity) {
        this.onElementFocus(json, (View) view, (Activity) activity);
    }

    public void onElementLongPress(JSONObject json, Object view, Object activity) {
        this.onElementLongPress(json, (View) view, (Activity) activity);
    }

    /**
     * Lands in the typed four-argument onElementTouch, which has no untyped four-argument
     * counterpart in this class.
     */
    public void onElementLongPress(JSONObject json, Object view, Object value, Object activity) {
        this.onElementTouch(json, (View) view, value, (Activity) activity);
    }

    public void onElementFocus(JSONObject json, Object view, Object activity) {
        this.onElementTouch(json, (View) view, (Activity) activity);
    }

    /**
     * The four-argument focus and scroll methods swap targets: focus calls the typed
     * onElementScroll and scroll calls the typed onElementFocus.
     */
    public void onElementFocus(JSONObject json, Object view, Object value, Object activity) {
        this.onElementScroll(json, (View) view, value, (Activity) activity);
    }

    public void onElementScroll(JSONObject json, Object view, Object activity) {
        this.onElementScroll(json, (View) view, (Activity) activity);
    }

    public void onElementScroll(JSONObject json, Object view, Object value, Object activity) {
        this.onElementFocus(json, (View) view, value, (Activity) activity);
    }

    /**
     * Overload resolution picks these typed methods from the untyped ones because View and
     * Activity are more specific than Object, so no call loops back into the untyped layer.
     */
    public void onElementClick(JSONObject json, View view, Activity activity) {
    }

    public void onElementTouch(JSONObject json, View view, Activity activity) {
    }

    public void onElementTouch(JSONObject json, View view, Object value, Activity activity) {
    }

    public void onElementLongPress(JSONObject json, View view, Activity activity) {
    }

    public void onElementFocus(JSONObject json, View view, Activity activity) {
    }

    public void onElementFocus(JSONObject json, View view, Object value, Activity activity) {
    }

    public void onElementScroll(JSONObject json, View view, Activity activity) {
    }

    public void onElementScroll(JSONObject json, View view, Object value, Activity activity) {
    }
}
