// Stand-in for the HyprMX ad SDK's com.hyprmx.android.sdk.graphics.HyprMXSkipController: the skip button's controller, which reports to its listener.
package com.hyprmx.android.sdk.graphics;

public class HyprMXSkipController {
    public interface Listener {
        void onSkipOffsetReached();
    }
}
