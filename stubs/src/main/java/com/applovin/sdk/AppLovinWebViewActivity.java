// Stand-in for the AppLovin ad SDK's com.applovin.sdk.AppLovinWebViewActivity: the web view activity and its event listener.
package com.applovin.sdk;

public class AppLovinWebViewActivity {

    public interface EventListener {
        void onReceivedEvent(String event);
    }
}
