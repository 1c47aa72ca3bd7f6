// Stand-in for the AppLovin ad SDK's com.applovin.adview.AdViewController: the controller of an ad view, which holds its display listener.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;

public class AdViewController {
    private AppLovinAdDisplayListener adDisplayListener;

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        adDisplayListener = listener;
    }
}
