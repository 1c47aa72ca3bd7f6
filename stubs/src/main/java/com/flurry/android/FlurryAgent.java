// Stand-in for the Flurry SDK's com.flurry.android.FlurryAgent: the SDK's entry point.
package com.flurry.android;

public class FlurryAgent {
    // A stand-in has no SDK version.
    public static String getReleaseVersion() {
        return null;
    }
}
