package com.dralatec.traceback.ads;

import android.os.Build;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Injects a web view tracker's script into the pages of the web views it follows.
 */
final class ScriptInjector {

    private String script;

    ScriptInjector(String pageTrackerUrl) {
        this.script = "(function(){var s=document.createElement('script');s.src=" + JSONObject.quote(pageTrackerUrl)
                + ";(document.head||document.documentElement).appendChild(s);})()";
    }

    /**
     * Adds the script at the tracker's URL to the page the web view shows. Must be called on the main thread.
     */
    final void injectInto(WebView view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.evaluateJavascript(script, null);
        } else {
            view.loadUrl("javascript:" + script);
        }
    }
}
