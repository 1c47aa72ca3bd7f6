// Stand-in for the MoPub ad SDK's com.mopub.mobileads.VastVideoConfig: a parsed VAST video
// ad. Its values come from the ad service, which is not rebuilt here, so the getters are left to the instance.
package com.mopub.mobileads;

import java.util.ArrayList;
import java.util.List;

public abstract class VastVideoConfig {
    public abstract boolean isRewardedVideo();

    public abstract String getDspCreativeId();

    public abstract List getImpressionTrackers();

    public abstract ArrayList<VastAbsoluteProgressTracker> getAbsoluteTrackers();

    public abstract List getCompleteTrackers();

    public abstract String getClickThroughUrl();

    public abstract String getNetworkMediaFileUrl();
}
