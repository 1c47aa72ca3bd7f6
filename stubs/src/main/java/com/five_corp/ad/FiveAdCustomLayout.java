// Stand-in for the Five ad SDK's com.five_corp.ad.FiveAdCustomLayout: a custom-layout ad; its content
// comes from the ad service, which is not rebuilt here, so the getter is left to the instance.
package com.five_corp.ad;

public abstract class FiveAdCustomLayout {
    public abstract String getAdvertiserName();
}
