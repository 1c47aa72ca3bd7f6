// Stand-in for the Presage (Ogury) ad SDK's io.presage.interstitial.optinvideo.PresageOptinVideoCallback: the callback of an opt-in (rewarded) video ad.
package io.presage.interstitial.optinvideo;

import io.presage.common.network.models.RewardItem;

public interface PresageOptinVideoCallback {
    void onAdAvailable();

    void onAdNotAvailable();

    void onAdLoaded();

    void onAdNotLoaded();

    void onAdDisplayed();

    void onAdClosed();

    void onAdError(int errorCode);

    void onAdRewarded(RewardItem rewardItem);
}
