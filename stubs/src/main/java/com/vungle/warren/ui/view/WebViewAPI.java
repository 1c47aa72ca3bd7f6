// Stand-in for the Vungle ad SDK's com.vungle.warren.ui.view.WebViewAPI: the web view's
// bridge to the MRAID commands of an ad.
package com.vungle.warren.ui.view;

import com.google.gson.JsonObject;

public class WebViewAPI {
    public interface MRAIDDelegate {
        boolean processCommand(String command, JsonObject arguments);
    }
}
