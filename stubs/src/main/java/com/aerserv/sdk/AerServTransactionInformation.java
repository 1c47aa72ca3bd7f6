// Stand-in for the AerServ ad SDK's com.aerserv.sdk.AerServTransactionInformation: what the
// ad service tells about one served ad; the service is not rebuilt here, so the getters are left to the instance.
package com.aerserv.sdk;

public abstract class AerServTransactionInformation {
    public abstract String getAdSourceName();
}
