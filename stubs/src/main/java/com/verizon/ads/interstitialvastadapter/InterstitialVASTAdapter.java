// Stand-in for the Verizon Ads SDK's com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter:
// the VAST interstitial adapter. Its values come from the ad service, which is not rebuilt here, so
// the getters are left to the instance.
package com.verizon.ads.interstitialvastadapter;

import com.verizon.ads.AdContent;

public abstract class InterstitialVASTAdapter {
    public abstract AdContent getAdContent();
}
