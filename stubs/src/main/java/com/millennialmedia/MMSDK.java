// Stand-in for the Millennial Media SDK's com.millennialmedia.MMSDK: the SDK's entry point, with only
// the app info the project reads.
package com.millennialmedia;

public class MMSDK {
    // The app info is set when the SDK is initialised, which the stand-in does not do: there is none.
    public static AppInfo getAppInfo() {
        return null;
    }
}
