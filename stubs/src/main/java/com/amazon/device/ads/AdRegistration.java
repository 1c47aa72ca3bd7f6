// Stand-in for the Amazon Mobile Ads SDK's com.amazon.device.ads.AdRegistration: the SDK's registration entry point.
package com.amazon.device.ads;

public class AdRegistration {
    // A stand-in has no SDK version.
    public static String getVersion() {
        return null;
    }
}
