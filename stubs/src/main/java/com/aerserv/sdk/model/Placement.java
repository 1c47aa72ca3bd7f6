// Stand-in for the AerServ ad SDK's com.aerserv.sdk.model.Placement: a placement as the ad service sends it; the service is not rebuilt here, so the getters are left to the instance.
package com.aerserv.sdk.model;

import java.util.Map;

public abstract class Placement {
    public abstract String getAdMarkup();

    public abstract Map getTrackingEvents();
}
