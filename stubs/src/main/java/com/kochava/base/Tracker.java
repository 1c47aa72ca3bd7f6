// Stand-in for the Kochava attribution SDK's com.kochava.base.Tracker: its entry point, whose one instance holds the
// install's attribution and device id, which a test or the example sets, and the app's attribution update listener.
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

    // Stand-in only: sets the app's attribution update listener.
    public static void setAttributionUpdateListener(AttributionUpdateListener listener) {
        instance.attributionUpdateListener = listener;
    }

    // Stand-in only: the attribution arrives (null: none yet); the update listener, if any, is told.
    public static void setAttribution(String attribution) {
        instance.attribution = attribution;
        if (attribution != null && instance.attributionUpdateListener != null) {
            instance.attributionUpdateListener.onAttributionUpdated(attribution);
        }
    }

    // Stand-in only: sets the device id (null: none yet).
    public static void setDeviceId(String deviceId) {
        instance.deviceId = deviceId;
    }
}
