// Stand-in for the AppLovin ad SDK's com.applovin.sdk.AppLovinAdVideoPlaybackListener: the listener of video playback events.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
    void videoPlaybackBegan(AppLovinAd ad);

    void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched);
}
