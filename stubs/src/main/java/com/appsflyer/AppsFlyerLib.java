// Stand-in for the AppsFlyer attribution SDK's com.appsflyer.AppsFlyerLib: its entry point, which holds the app's
// conversion listener and the install's id. The id and the conversion data would come from AppsFlyer's server:
// nothing here sets the id or calls the listener.
package com.appsflyer;

import android.content.Context;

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
}
