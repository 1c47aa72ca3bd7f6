// Stand-in for the Fyber ad SDK's com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity: the full-screen ad activity and its layout.
package com.fyber.inneractive.sdk.activities;

import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity {
    private ViewGroup layout;

    public ViewGroup getLayout() {
        return layout;
    }
}
