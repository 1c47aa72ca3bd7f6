// Stand-in for the Kochava attribution SDK's com.kochava.base.Tracker: its entry point, whose one instance holds the
// install's attribution and device id (none here: they come from Kochava's server) and the app's attribution update
// listener.
package com.kochava.base;

public class Tracker {
    private static final Tracker instance = new Tracker();

    private AttributionUpdateListener attributionUpdateListener;
    private String attribution;
    private String deviceId;

    public static String getAttribution() {
        return instance.attribution;
    }

    public static String getDeviceId() {
        return instance.deviceId;
    }
}
