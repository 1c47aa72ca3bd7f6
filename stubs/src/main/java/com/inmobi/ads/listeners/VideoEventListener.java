// Stand-in for the InMobi ad SDK's com.inmobi.ads.listeners.VideoEventListener: the base listener of native video events; each callback does nothing until overridden.
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiNative;

public abstract class VideoEventListener {

    public void onVideoCompleted(InMobiNative ad) {
    }

    public void onVideoSkipped(InMobiNative ad) {
    }

    public void onAudioStateChanged(InMobiNative ad, boolean muted) {
    }
}
