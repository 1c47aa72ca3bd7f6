// Stand-in for the Verizon Ads SDK's com.verizon.ads.AdContent: an ad's content and metadata. Its
// values come from the ad service, which is not rebuilt here, so the getters are left to the instance.
package com.verizon.ads;

import java.util.Map;

public abstract class AdContent {
    public abstract String getContent();

    public abstract Map<String, Object> getMetadata();
}
