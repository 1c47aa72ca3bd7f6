// Stand-in for the Fyber ad SDK's com.fyber.inneractive.sdk.external.InneractiveAdManager: its entry point.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {

    // A stand-in has no SDK version.
    public static String getVersion() {
        return null;
    }
}
