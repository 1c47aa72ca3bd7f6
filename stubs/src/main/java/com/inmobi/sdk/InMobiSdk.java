// Stand-in for the InMobi ad SDK's com.inmobi.sdk.InMobiSdk: its entry point.
package com.inmobi.sdk;

public class InMobiSdk {

    // A stand-in has no SDK version.
    public static String getVersion() {
        return null;
    }
}
