// Stand-in for the HyprMX ad SDK's com.hyprmx.android.sdk.core.HyprMXController: the SDK's controller; the service is not rebuilt here, so the getters are left to the instance.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.placement.PlacementController;

public abstract class HyprMXController {
    public abstract PlacementController getPlacementController();
}
