// Stand-in for the MoPub ad SDK's com.mopub.mraid.MraidBridge and its nested types; the
// project only names them.
package com.mopub.mraid;

public class MraidBridge {
    public static class MraidBridgeListener {
    }

    public static class MraidWebView {
    }
}
