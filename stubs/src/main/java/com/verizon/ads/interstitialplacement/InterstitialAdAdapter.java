// Stand-in for the Verizon Ads SDK's com.verizon.ads.interstitialplacement.InterstitialAdAdapter: the
// interstitial ad adapter, named only, and its listener interface.
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.ErrorInfo;
import java.util.Map;

public class InterstitialAdAdapter {
    public interface InterstitialAdAdapterListener {
        void onAdLeftApplication();

        void onClicked();

        void onClosed();

        void onShown();

        void onError(ErrorInfo errorInfo);

        void onEvent(String source, String eventId, Map<String, Object> arguments);
    }
}
