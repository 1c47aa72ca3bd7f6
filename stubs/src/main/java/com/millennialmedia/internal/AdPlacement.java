// Stand-in for the Millennial Media SDK's com.millennialmedia.internal.AdPlacement: an ad placement,
// which holds the incentivized listener it is given, and its request state. Its other values come from
// the ad service, which is not rebuilt here, so the getters are left to the instance.
package com.millennialmedia.internal;

import com.millennialmedia.CreativeInfo;
import com.millennialmedia.XIncentivizedEventListener;
import java.util.Map;

public abstract class AdPlacement {
    public String placementId;

    private XIncentivizedEventListener incentivizedListener;

    public abstract Map<String, Object> getAdPlacementMetaDataMap();

    public abstract CreativeInfo getCreativeInfo();

    public XIncentivizedEventListener xGetIncentivizedListener() {
        return incentivizedListener;
    }

    public void xSetIncentivizedListener(XIncentivizedEventListener listener) {
        incentivizedListener = listener;
    }

    public abstract static class RequestState {
        public abstract AdPlacementReporter getAdPlacementReporter();
    }
}
