// Stand-in for the maio ad SDK's jp.maio.sdk.android.MaioAds: the SDK's entry point, which holds the one listener it is given.
package jp.maio.sdk.android;

public class MaioAds {
    private static MaioAdsListenerInterface listener;

    // A stand-in has no SDK version.
    public static String getSdkVersion() {
        return null;
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) {
        listener = maioAdsListener;
    }
}
