// Stand-in for the Vungle ad SDK's com.vungle.warren.model.Advertisement: an ad as the
// ad service describes it; the service is not rebuilt here, so the getters are left to the instance.
package com.vungle.warren.model;

import java.util.Map;

public abstract class Advertisement {
    public abstract String getAdMarketId();

    public abstract String getCampaign();

    public abstract Map<String, String> getDownloadableUrls();
}
