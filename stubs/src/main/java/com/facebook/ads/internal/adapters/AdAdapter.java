// Stand-in for the Facebook Audience Network ad SDK's com.facebook.ads.internal.adapters.AdAdapter: an ad adapter and its placement type.
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

public interface AdAdapter {
    AdPlacementType getPlacementType();
}
