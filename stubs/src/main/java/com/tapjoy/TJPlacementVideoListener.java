// Stand-in for the Tapjoy SDK's com.tapjoy.TJPlacementVideoListener: the placement video listener
// interface.
package com.tapjoy;

public interface TJPlacementVideoListener {
    void onVideoStart(TJPlacement placement);

    void onVideoError(TJPlacement placement, String message);

    void onVideoComplete(TJPlacement placement);
}
