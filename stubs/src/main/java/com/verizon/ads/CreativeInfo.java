// Stand-in for the Verizon Ads SDK's com.verizon.ads.CreativeInfo: what is known of an ad's creative.
// Its values come from the ad service, which is not rebuilt here, so the getters are left to the
// instance.
package com.verizon.ads;

public abstract class CreativeInfo {
    public abstract String getCreativeId();

    public abstract String getDemandSource();
}
