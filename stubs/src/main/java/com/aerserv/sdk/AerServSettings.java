// Stand-in for the AerServ ad SDK's com.aerserv.sdk.AerServSettings: the SDK's settings, which
// hold the site id the SDK is started with.
package com.aerserv.sdk;

public class AerServSettings {
    private static String siteId;

    public static String getSiteId() {
        return siteId;
    }
}
