// Stand-in for the Millennial Media SDK's com.millennialmedia.BidRequestListener: the bid request's
// listener interface.
package com.millennialmedia;

public interface BidRequestListener {
    void onRequestSucceeded(String bidPrice);

    void onRequestFailed(BidRequestErrorStatus errorStatus);
}
