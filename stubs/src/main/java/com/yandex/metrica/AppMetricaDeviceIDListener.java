// Stand-in for the AppMetrica (Yandex) analytics SDK's com.yandex.metrica.AppMetricaDeviceIDListener: receives the
// device id AppMetrica gives the install, or the reason it could not.
package com.yandex.metrica;

public interface AppMetricaDeviceIDListener {
    void onLoaded(String deviceId);

    void onError(Reason reason);

    // The project only names it.
    enum Reason {
    }
}
