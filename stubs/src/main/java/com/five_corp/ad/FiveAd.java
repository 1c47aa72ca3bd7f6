// Stand-in for the Five ad SDK's com.five_corp.ad.FiveAd: the SDK's single entry point.
package com.five_corp.ad;

public class FiveAd {
    private static FiveAd singleton;

    // A stand-in has no SDK version.
    public static String getSdkVersion() {
        return null;
    }

    public static synchronized FiveAd getSingleton() {
        if (singleton == null) {
            singleton = new FiveAd();
        }
        return singleton;
    }
}
