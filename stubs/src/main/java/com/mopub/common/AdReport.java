// Stand-in for the MoPub ad SDK's com.mopub.common.AdReport: the report on a loaded ad. Its
// values come from the ad service, which is not rebuilt here, so the getters are left to the instance.
package com.mopub.common;

public abstract class AdReport {
    public abstract String getResponseString();

    public abstract String getDspCreativeId();
}
