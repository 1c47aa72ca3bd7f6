// Stand-in for the AerServ ad SDK's com.aerserv.sdk.model.ad.ProviderAd: an ad as an ad source provides it; the service is not rebuilt here, so the getters are left to the instance.
package com.aerserv.sdk.model.ad;

public abstract class ProviderAd {
    public abstract AdType getAdType();
}
