// Stand-in for the Verizon Ads SDK's com.verizon.ads.inlineplacement.InlineAdAdapter: the inline ad
// adapter, named only, and its listener interface.
package com.verizon.ads.inlineplacement;

import com.verizon.ads.ErrorInfo;

public class InlineAdAdapter {
    public interface InlineAdAdapterListener {
        void onAdLeftApplication();

        void onClicked();

        void onCollapsed();

        void onExpanded();

        void onResized();

        void onError(ErrorInfo errorInfo);
    }
}
