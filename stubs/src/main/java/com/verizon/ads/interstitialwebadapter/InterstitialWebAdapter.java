// Stand-in for the Verizon Ads SDK's com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter:
// the web interstitial adapter. Its values come from the ad service, which is not rebuilt here, so the
// getters are left to the instance.
package com.verizon.ads.interstitialwebadapter;

import com.verizon.ads.AdContent;

public abstract class InterstitialWebAdapter {
    public abstract AdContent getAdContent();
}
