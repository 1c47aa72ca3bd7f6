// Stand-in for the Verizon Ads SDK's com.verizon.ads.inlineplacement.InlineAdView: the inline ad view
// and its listener interface. Its values come from the ad service, which is not rebuilt here, so the
// getters are left to the instance.
package com.verizon.ads.inlineplacement;

import com.verizon.ads.AdSession;
import com.verizon.ads.ErrorInfo;
import java.util.Map;

public abstract class InlineAdView {
    public abstract String getPlacementId();

    public abstract AdSession getAdSession();

    public interface InlineAdListener {
        void onAdLeftApplication(InlineAdView inlineAdView);

        void onAdRefreshed(InlineAdView inlineAdView);

        void onClicked(InlineAdView inlineAdView);

        void onCollapsed(InlineAdView inlineAdView);

        void onExpanded(InlineAdView inlineAdView);

        void onResized(InlineAdView inlineAdView);

        void onError(InlineAdView inlineAdView, ErrorInfo errorInfo);

        void onEvent(InlineAdView inlineAdView, String source, String eventId, Map<String, Object> arguments);
    }
}
