// Stand-in for the Verizon Ads SDK's com.verizon.ads.interstitialplacement.InterstitialAd: the
// interstitial ad and its listener interface. Its values come from the ad service, which is not
// rebuilt here, so the getters are left to the instance.
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.AdSession;
import com.verizon.ads.ErrorInfo;
import java.util.Map;

public abstract class InterstitialAd {
    public abstract String getPlacementId();

    public abstract AdSession getAdSession();

    public interface InterstitialAdListener {
        void onAdLeftApplication(InterstitialAd interstitialAd);

        void onClicked(InterstitialAd interstitialAd);

        void onClosed(InterstitialAd interstitialAd);

        void onShown(InterstitialAd interstitialAd);

        void onError(InterstitialAd interstitialAd, ErrorInfo errorInfo);

        void onEvent(InterstitialAd interstitialAd, String source, String eventId, Map<String, Object> arguments);
    }
}
