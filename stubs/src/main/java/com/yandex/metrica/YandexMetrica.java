// Stand-in for the AppMetrica (Yandex) analytics SDK's com.yandex.metrica.YandexMetrica: its entry point, which hands
// each listener the device id a test or the example sets, at once or when it arrives.
package com.yandex.metrica;

import java.util.ArrayList;
import java.util.List;

public class YandexMetrica {
    private static String deviceId;
    private static final List<AppMetricaDeviceIDListener> waitingListeners = new ArrayList<>();

    public static void requestAppMetricaDeviceID(AppMetricaDeviceIDListener listener) {
        if (deviceId != null) {
            listener.onLoaded(deviceId);
        } else {
            waitingListeners.add(listener);
        }
    }

    // Stand-in only: the device id arrives; the listeners waiting for it receive it.
    public static void setDeviceId(String id) {
        deviceId = id;
        if (id == null) {
            return;
        }
        List<AppMetricaDeviceIDListener> listeners = new ArrayList<>(waitingListeners);
        waitingListeners.clear();
        for (AppMetricaDeviceIDListener listener : listeners) {
            listener.onLoaded(id);
        }
    }
}
