// Stand-in for the Tapjoy SDK's com.tapjoy.TJAdUnit: the ad unit, named only, and its two listener
// interfaces.
package com.tapjoy;

public class TJAdUnit {
    public interface TJAdUnitVideoListener {
        void onVideoStart();

        void onVideoCompleted();

        void onVideoError(String errorMessage);
    }

    public interface TJAdUnitWebViewListener {
        void onContentReady();

        void onClosed();

        void onClick();
    }
}
