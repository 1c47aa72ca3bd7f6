// Stand-in for the Flurry SDK's com.flurry.android.FlurryAgentListener: the listener of the SDK's session.
package com.flurry.android;

public interface FlurryAgentListener {
    void onSessionStarted();
}
