// Stand-in for the ironSource SDK's com.ironsource.mediationsdk.utils.IronSourceUtils: the SDK's
// utilities, with only the SDK version the project reads.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    // The stand-in is no build of the SDK, so it has no SDK version.
    public static String getSDKVersion() {
        return null;
    }
}
