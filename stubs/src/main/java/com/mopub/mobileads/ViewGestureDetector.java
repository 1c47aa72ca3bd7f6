// Stand-in for the MoPub ad SDK's com.mopub.mobileads.ViewGestureDetector: tells whether
// the ad view was clicked; touch handling is not rebuilt here.
package com.mopub.mobileads;

public abstract class ViewGestureDetector {
    public abstract boolean isClicked();
}
