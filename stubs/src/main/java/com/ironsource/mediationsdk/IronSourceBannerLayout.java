// Stand-in for the ironSource SDK's com.ironsource.mediationsdk.IronSourceBannerLayout: the banner
// layout. Its values come from the ad service, which is not rebuilt here, so the getters are left to
// the instance.
package com.ironsource.mediationsdk;

public abstract class IronSourceBannerLayout {
    public abstract String getPlacementName();
}
