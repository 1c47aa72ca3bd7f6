// Stand-in for the Fyber ad SDK's com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity: the in-app browser and its listener.
package com.fyber.inneractive.sdk.activities;

public class InneractiveInternalBrowserActivity {

    public interface InternalBrowserListener {
        void onInternalBrowserDismissed();

        void onApplicationInBackground();
    }
}
