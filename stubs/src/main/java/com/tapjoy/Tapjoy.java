// Stand-in for the Tapjoy SDK's com.tapjoy.Tapjoy: the SDK's entry point, with only the version the
// project reads.
package com.tapjoy;

public class Tapjoy {
    // The stand-in is no build of the SDK, so it has no SDK version.
    public static String getVersion() {
        return null;
    }
}
