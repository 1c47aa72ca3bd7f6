// Stand-in for the MoPub ad SDK's com.mopub.network.AdResponse: the ad server's answer. Its
// values come from the ad service, which is not rebuilt here, so the getters are left to the instance.
package com.mopub.network;

import java.util.List;

public abstract class AdResponse {
    public abstract String getAdUnitId();

    public abstract String getDspCreativeId();

    public abstract String getNetworkType();

    public abstract String getAdType();

    public abstract String getStringBody();

    public abstract String getClickTrackingUrl();

    public abstract List<String> getClickTrackingUrls();

    public abstract String getImpressionTrackingUrl();

    public abstract List<String> getImpressionTrackingUrls();

    public abstract ImpressionData getImpressionData();
}
