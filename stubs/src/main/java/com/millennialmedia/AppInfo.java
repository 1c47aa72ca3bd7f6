// Stand-in for the Millennial Media SDK's com.millennialmedia.AppInfo: the app's settings for the SDK.
// Its values come from the ad service, which is not rebuilt here, so the getters are left to the
// instance.
package com.millennialmedia;

public abstract class AppInfo {
    public abstract String getSiteId();
}
