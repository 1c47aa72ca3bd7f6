// Stand-in for the AppMetrica (Yandex) analytics SDK's com.yandex.metrica.YandexMetrica: its entry point, which holds
// each listener that asks for the device id until it arrives.
package com.yandex.metrica;

import java.util.ArrayList;
import java.util.List;

public class YandexMetrica {
    private static final List<AppMetricaDeviceIDListener> waitingListeners = new ArrayList<>();

    // The id comes from AppMetrica's server, which is not rebuilt: the listener waits for it.
    public static void requestAppMetricaDeviceID(AppMetricaDeviceIDListener listener) {
        waitingListeners.add(listener);
    }
}
