// Stand-in for the Five ad SDK's com.five_corp.ad.FiveAdConfig: the settings the app starts the SDK with.
package com.five_corp.ad;

public class FiveAdConfig {
    public String appId;
}
