// Stand-in for the Vungle ad SDK's com.vungle.warren.model.Placement: a placement
// as the ad service describes it; the service is not rebuilt here, so the getter is left to the instance.
package com.vungle.warren.model;

public abstract class Placement {
    public abstract boolean isIncentivized();
}
