// Stand-in for the Tapjoy SDK's com.tapjoy.TJVideoListener: the video listener interface.
package com.tapjoy;

public interface TJVideoListener {
    void onVideoStart();

    void onVideoError(int statusCode);

    void onVideoComplete();
}
