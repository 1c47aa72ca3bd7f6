// Stand-in for the Tapjoy SDK's com.tapjoy.TJActionRequest: a purchase or reward request, an interface
// here.
package com.tapjoy;

public interface TJActionRequest {
    String getRequestId();

    String getToken();

    void completed();

    void cancelled();
}
