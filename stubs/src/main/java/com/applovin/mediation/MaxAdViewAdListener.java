// Stand-in for the AppLovin ad SDK's com.applovin.mediation.MaxAdViewAdListener: the listener of MAX ad view events.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
