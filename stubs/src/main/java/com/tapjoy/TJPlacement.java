// Stand-in for the Tapjoy SDK's com.tapjoy.TJPlacement: a placement, which holds the video listener it
// is given. Its other values come from the ad service, which is not rebuilt here, so the getters are
// left to the instance.
package com.tapjoy;

public abstract class TJPlacement {
    private TJPlacementVideoListener videoListener;

    public abstract String getName();

    public abstract TJPlacementListener getListener();

    public TJPlacementVideoListener getVideoListener() {
        return videoListener;
    }

    public void setVideoListener(TJPlacementVideoListener listener) {
        videoListener = listener;
    }
}
