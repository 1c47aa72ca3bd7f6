package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Turns each view event into a call to BaseAdsHandler.dispatchWebEvent, tagged with the JsonKeys constant
 * that ActivityListenerAdapter uses for the same JsonValueSink call, and the fixed event name.
 */
final class ViewListenerAdapter extends ViewEventHandler {
    private BaseAdsHandler connector;
    /**
     * Passed unchanged with every dispatched event.
     */
    private String eventName;

    ViewListenerAdapter(BaseAdsHandler connector, String eventName) {
        this.connector = connector;
        this.eventName = eventName;
    }

    @Override
    public final void onElementClick(JSONObject data, View view, Activity activity) {
        // Reached by setValue: same key as ActivityListenerAdapter's onLoad.
        BaseAdsHandler.dispatchWebEvent(this.connector, JsonKeys.decodedText10, this.eventName, data, view, activity);
    }

    @Override
    public final void onElementFocus(JSONObject data, View view, Activity activity) {
        // Reached by setField: same key as ActivityListenerAdapter's onUnload.
        BaseAdsHandler.dispatchWebEvent(this.connector, JsonKeys.decodedText08, this.eventName, data, view, activity);
    }

    @Override
    public final void onElementLongPress(JSONObject data, View view, Activity activity) {
        // Reached by setEntry: same key as ActivityListenerAdapter's typed onClose.
        BaseAdsHandler.dispatchWebEvent(this.connector, JsonKeys.decodedText09, this.eventName, data, view, activity);
    }

    @Override
    public final void onElementTouch(JSONObject data, View view, Object extra, Activity activity) {
        // Reached by setEntry with an extra: same key as ActivityListenerAdapter's typed onOpen with an extra.
        BaseAdsHandler.dispatchWebEventWithExtra(this.connector, JsonKeys.decodedText11, this.eventName, data, view, extra, activity);
    }

    @Override
    public final void onElementTouch(JSONObject data, View view, Activity activity) {
        // Reached by setItem: same key as ActivityListenerAdapter's typed onShow.
        BaseAdsHandler.dispatchWebEvent(this.connector, JsonKeys.decodedText12, this.eventName, data, view, activity);
    }

    @Override
    public final void onElementScroll(JSONObject data, View view, Object extra, Activity activity) {
        // Reached by setItem with an extra: same key as ActivityListenerAdapter's typed onClose with an extra.
        BaseAdsHandler.dispatchWebEventWithExtra(this.connector, JsonKeys.decodedText15, this.eventName, data, view, extra, activity);
    }

    @Override
    public final void onElementScroll(JSONObject data, View view, Activity activity) {
        // Reached by setProperty: same key as ActivityListenerAdapter's typed onOpen.
        BaseAdsHandler.dispatchWebEvent(this.connector, JsonKeys.decodedText93, this.eventName, data, view, activity);
    }

    @Override
    public final void onElementFocus(JSONObject data, View view, Object extra, Activity activity) {
        // Reached by setProperty with an extra: same key as ActivityListenerAdapter's typed onShow with an extra.
        BaseAdsHandler.dispatchWebEventWithExtra(this.connector, JsonKeys.decodedText11, this.eventName, data, view, extra, activity);
    }
}
