// Stand-in for the AdColony ad SDK's com.adcolony.sdk.AdColonyZone: an ad zone, its type and whether it is rewarded.
package com.adcolony.sdk;

public class AdColonyZone {
    private int zoneType;
    private boolean rewarded;

    public int getZoneType() {
        return zoneType;
    }

    public boolean isRewarded() {
        return rewarded;
    }
}
