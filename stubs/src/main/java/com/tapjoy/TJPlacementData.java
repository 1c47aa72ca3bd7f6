// Stand-in for the Tapjoy SDK's com.tapjoy.TJPlacementData: a placement's data. Its values come from
// the ad service, which is not rebuilt here, so the getters are left to the instance.
package com.tapjoy;

public abstract class TJPlacementData {
    public abstract String getPlacementName();

    public abstract String getUrl();

    public abstract String getHttpResponse();
}
