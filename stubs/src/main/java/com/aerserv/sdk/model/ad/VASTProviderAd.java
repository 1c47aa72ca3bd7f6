// Stand-in for the AerServ ad SDK's com.aerserv.sdk.model.ad.VASTProviderAd: a VAST ad as an ad source provides it; the service is not rebuilt here, so the getters are left to the instance.
package com.aerserv.sdk.model.ad;

import com.aerserv.sdk.model.vast.VAST;

public abstract class VASTProviderAd {
    public abstract VAST getVast();
}
