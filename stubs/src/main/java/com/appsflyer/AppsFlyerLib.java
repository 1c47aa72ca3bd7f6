// Stand-in for the AppsFlyer attribution SDK's com.appsflyer.AppsFlyerLib: its entry point, which holds the app's
// conversion listener and the install's id, and hands the listener the conversion data a test or the example sets.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private AppsFlyerConversionListener conversionListener;
    private String appsFlyerUID;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        this.conversionListener = listener;
    }

    public String getAppsFlyerUID(Context context) {
        return appsFlyerUID;
    }

    // Stand-in only: sets the install's id (null: none yet).
    public void setAppsFlyerUID(String appsFlyerUID) {
        this.appsFlyerUID = appsFlyerUID;
    }

    // Stand-in only: the conversion data arrives; the conversion listener, if any, receives it.
    public void setConversionData(Map<String, Object> conversionData) {
        if (conversionListener != null) {
            conversionListener.onConversionDataSuccess(conversionData);
        }
    }
}
