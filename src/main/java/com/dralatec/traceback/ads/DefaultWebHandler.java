package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Base {@link JsonValueSink} that casts the untyped callback arguments and forwards them
 * to typed handlers, which do nothing unless overridden.
 */
public class DefaultWebHandler implements JsonValueSink {

	@Override
	public void onLoad(JSONObject data, Object webView, Object activity) {
		load(data, (WebView) webView, (Activity) activity);
	}

    @Override
    public void onUnload(JSONObject data, Object webView, Object activity) {
        unload(data, (WebView) webView, (Activity) activity);
    }

    @Override
	public void onOpen(JSONObject data, Object webView, Object activity) {
		open(data, (WebView) webView, (Activity) activity);
	}

    @Override
    public void onOpenWithExtra(JSONObject data, Object webView, Object extra, Object activity) {
        openWithExtra(data, (WebView) webView, extra, (Activity) activity);
    }

    @Override
	public void onClose(JSONObject data, Object webView, Object activity) {
		close(data, (WebView) webView, (Activity) activity);
	}

    @Override
    public void onCloseWithExtra(JSONObject data, Object webView, Object extra, Object activity) {
        closeWithExtra(data, (WebView) webView, extra, (Activity) activity);
    }

    @Override
	public void onShow(JSONObject data, Object webView, Object activity) {
		show(data, (WebView) webView, (Activity) activity);
	}

    @Override
    public void onShowWithExtra(JSONObject data, Object webView, Object extra, Object activity) {
        showWithExtra(data, (WebView) webView, extra, (Activity) activity);
    }

	public void load(JSONObject data, WebView ads_webView, Activity activity) {
	}

    public void unload(JSONObject data, WebView ads_webView, Activity activity) {
    }

	public void show(JSONObject data, WebView ads_webView, Activity activity) {
	}

    public void openWithExtra(JSONObject data, WebView ads_webView, Object extra, Activity activity) {
    }

	public void open(JSONObject data, WebView ads_webView, Activity activity) {
	}

    public void closeWithExtra(JSONObject data, WebView ads_webView, Object extra, Activity activity) {
    }

	public void close(JSONObject data, WebView ads_webView, Activity activity) {
	}

    public void showWithExtra(JSONObject data, WebView ads_webView, Object extra, Activity activity) {
    }
}
