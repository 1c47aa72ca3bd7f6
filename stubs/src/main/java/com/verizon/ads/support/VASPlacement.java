// Stand-in for the Verizon Ads SDK's com.verizon.ads.support.VASPlacement: an ad placement. Its values
// come from the ad service, which is not rebuilt here, so the getters are left to the instance.
package com.verizon.ads.support;

import com.verizon.ads.CreativeInfo;

public abstract class VASPlacement {
    public abstract CreativeInfo getCreativeInfo();
}
