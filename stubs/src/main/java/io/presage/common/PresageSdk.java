// Stand-in for the Presage (Ogury) ad SDK's io.presage.common.PresageSdk: the SDK's version information.
package io.presage.common;

public class PresageSdk {
    // A stand-in has no SDK version.
    public static String getAdsSdkVersion() {
        return null;
    }
}
