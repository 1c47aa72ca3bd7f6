// Stand-in for the Fyber ad SDK's com.fyber.inneractive.sdk.external.InneractiveAdSpot: an ad spot, its content and its selected unit controller.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    private AdContent adContent;
    private InneractiveUnitController selectedUnitController;

    public AdContent getAdContent() {
        return adContent;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return selectedUnitController;
    }

    // The ad loaded into the spot.
    public interface AdContent {
        boolean isVideoAd();

        String getClickThroughUrl();
    }
}
