// Stand-in for the Millennial Media SDK's com.millennialmedia.internal.video.VPAIDWebView: the VPAID
// web view, named only, and its listener interface.
package com.millennialmedia.internal.video;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;

public class VPAIDWebView {
    public interface VPAIDVideoViewListener {
        void onLoaded();

        void onFailed();

        void onReady();

        void onClicked();

        void onAdLeftApplication();

        void onUnload();

        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event);

        boolean expand(SizableStateManager.ExpandParams expandParams);

        boolean resize(SizableStateManager.ResizeParams resizeParams);

        void close();

        void setOrientation(int orientation);
    }
}
