// Stand-in for the AppsFlyer attribution SDK's com.appsflyer.AppsFlyerConversionListener: the app's listener of the
// install's conversion data.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);
}
