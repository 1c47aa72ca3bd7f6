// Stand-in for the HyprMX ad SDK's com.hyprmx.android.sdk.core.DependencyHolder: the SDK's single holder
// of its started state, with the distributor id and the preloaded VAST data it was given.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.model.PreloadedVastData;

public class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();

    private String distributorId;
    private PreloadedVastData preloadedData;

    public String getDistributorId() {
        return distributorId;
    }

    public PreloadedVastData getPreloadedData() {
        return preloadedData;
    }
}
