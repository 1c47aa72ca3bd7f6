// Stand-in for the Heyzap ad SDK's com.heyzap.sdk.ads.HeyzapAds: its entry point, its configuration and its listener types.
package com.heyzap.sdk.ads;

public class HeyzapAds {
    // The configuration the SDK was started with.
    public static Config config = new Config();

    // A stand-in has no SDK version.
    public static String getVersion() {
        return null;
    }

    public static class Config {
        public String publisherId;
    }

    public static class BannerError {
    }

    public static class BannerOptions {
    }

    public interface BannerListener {
        void onAdLoaded(BannerAdView view);

        void onAdError(BannerAdView view, BannerError error);

        void onAdClicked(BannerAdView view);
    }

    public interface OnStatusListener {
        void onAvailable(String tag);

        void onFailedToFetch(String tag);

        void onAudioStarted();

        void onAudioFinished();

        void onShow(String tag);

        void onHide(String tag);

        void onFailedToShow(String tag);

        void onClick(String tag);
    }
}
