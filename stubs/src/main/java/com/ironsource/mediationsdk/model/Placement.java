// Stand-in for the ironSource SDK's com.ironsource.mediationsdk.model.Placement: an ad placement. Its
// values come from the ad service, which is not rebuilt here, so the getters are left to the instance.
package com.ironsource.mediationsdk.model;

public abstract class Placement {
    public abstract String getPlacementName();
}
