/*
 * Adapts the JsonValueSink callbacks, which pass the web view and activity as plain Object, to
 * typed hooks. Each interface method calls an untyped on* method, which casts its arguments to
 * WebView and Activity and calls a typed overload that is empty here. A subclass reacts to an
 * event only by overriding the typed overloads or the untyped methods. A null argument passes the
 * casts unchanged; an object of another type throws ClassCastException.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Base {@link JsonValueSink} that casts the untyped callback arguments and forwards them
 * to typed handlers, which do nothing unless overridden.
 */
public class DefaultWebHandler implements JsonValueSink {

    /**
     * The interface methods map as follows: setValue to load, setField to unload, setEntry to
     * open, setItem to close, and setProperty to show.
     */
    @Override
    public void setValue(JSONObject data, Object webView, Object activity) {
        onLoad(data, webView, activity);
    }

    @Override
    public void setField(JSONObject data, Object webView, Object activity) {
        onUnload(data, webView, activity);
    }

    @Override
    public void setEntry(JSONObject data, Object webView, Object activity) {
        onOpen(data, webView, activity);
    }

    /**
     * The four-argument variants also pass extra on, and extra is never cast.
     */
    @Override
    public void setEntry(JSONObject data, Object webView, Object extra, Object activity) {
        onOpenWithExtra(data, webView, extra, activity);
    }

    @Override
    public void setItem(JSONObject data, Object webView, Object activity) {
        onClose(data, webView, activity);
    }

    @Override
    public void setItem(JSONObject data, Object webView, Object extra, Object activity) {
        onCloseWithExtra(data, webView, extra, activity);
    }

    @Override
    public void setProperty(JSONObject data, Object webView, Object activity) {
        onShow(data, webView, activity);
    }

    @Override
    public void setProperty(JSONObject data, Object webView, Object extra, Object activity) {
        onShowWithExtra(data, webView, extra, activity);
    }

	/**
	 * The cast picks the typed overload; without it this call would resolve to this same method
	 * and recurse.
	 */
	public void onLoad(JSONObject data, Object webView, Object activity) {
		onLoad(data, (WebView) webView, (Activity) activity);
	}

    public void onUnload(JSONObject data, Object webView, Object activity) {
        onUnload(data, (WebView) webView, (Activity) activity);
    }

    // The untyped onOpen, onClose and onShow reach the typed onClose, onShow and onOpen, as the
    // subclasses' own untyped overrides do (ActivityListenerChain, ActivityListenerAdapter).
	public void onOpen(JSONObject data, Object webView, Object activity) {
		onClose(data, (WebView) webView, (Activity) activity);
	}

    /**
     * The variants with extra keep their own event name, so open with extra reaches the typed open
     * with extra.
     */
    public void onOpenWithExtra(JSONObject data, Object webView, Object extra, Object activity) {
        onOpen(data, (WebView) webView, extra, (Activity) activity);
    }

	public void onClose(JSONObject data, Object webView, Object activity) {
		onShow(data, (WebView) webView, (Activity) activity);
	}

    public void onCloseWithExtra(JSONObject data, Object webView, Object extra, Object activity) {
        onClose(data, (WebView) webView, extra, (Activity) activity);
    }

	public void onShow(JSONObject data, Object webView, Object activity) {
		onOpen(data, (WebView) webView, (Activity) activity);
	}

    public void onShowWithExtra(JSONObject data, Object webView, Object extra, Object activity) {
        onShow(data, (WebView) webView, extra, (Activity) activity);
    }

	/**
	 * Every typed hook from here down does nothing, so an event that no subclass overrides is
	 * dropped without notice.
	 */
	public void onLoad(JSONObject data, WebView ads_webView, Activity activity) {
	}

    public void onUnload(JSONObject data, WebView ads_webView, Activity activity) {
    }

	public void onShow(JSONObject data, WebView ads_webView, Activity activity) {
	}

    /**
     * The typed hooks with extra receive it as Object, leaving its interpretation to the subclass.
     */
    public void onOpen(JSONObject data, WebView ads_webView, Object extra, Activity activity) {
    }

	public void onOpen(JSONObject data, WebView ads_webView, Activity activity) {
	}

    public void onClose(JSONObject data, WebView ads_webView, Object extra, Activity activity) {
    }

	public void onClose(JSONObject data, WebView ads_webView, Activity activity) {
	}

    public void onShow(JSONObject data, WebView ads_webView, Object extra, Activity activity) {
    }
}
