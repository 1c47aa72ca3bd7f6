// Stand-in for the AerServ ad SDK's com.aerserv.sdk.AerServConfig: an ad request's
// settings, as the SDK holds them; the service is not rebuilt here, so the getters are left to the instance.
package com.aerserv.sdk;

public abstract class AerServConfig {
    public abstract String getPlc();
}
