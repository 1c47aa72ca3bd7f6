// Stand-in for the AerServ ad SDK's com.aerserv.sdk.model.vast.VAST: a parsed VAST document; the service is not rebuilt here, so the getters are left to the instance.
package com.aerserv.sdk.model.vast;

import java.util.TreeSet;

public abstract class VAST {
    public abstract TreeSet<Ad> getAds();
}
