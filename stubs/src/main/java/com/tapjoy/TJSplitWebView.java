// Stand-in for the Tapjoy SDK's com.tapjoy.TJSplitWebView: the split web view. Its values come from
// the ad service, which is not rebuilt here, so the getters are left to the instance.
package com.tapjoy;

public abstract class TJSplitWebView {
    public abstract String getLastUrl();
}
