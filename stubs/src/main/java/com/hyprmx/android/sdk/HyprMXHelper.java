// Stand-in for the HyprMX ad SDK's com.hyprmx.android.sdk.HyprMXHelper: the SDK's
// single helper, which holds the distributor and property ids the SDK is started with.
package com.hyprmx.android.sdk;

public class HyprMXHelper {
    private static HyprMXHelper instance;

    private String distributorId;
    private String propertyId;

    public static synchronized HyprMXHelper getInstance() {
        if (instance == null) {
            instance = new HyprMXHelper();
        }
        return instance;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public String getPropertyId() {
        return propertyId;
    }
}
