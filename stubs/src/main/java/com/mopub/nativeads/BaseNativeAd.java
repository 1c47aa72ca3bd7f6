// Stand-in for the MoPub ad SDK's com.mopub.nativeads.BaseNativeAd: a native ad, which
// holds the event listener it is given, and that listener's interface.
package com.mopub.nativeads;

public class BaseNativeAd {
    private NativeEventListener nativeEventListener;

    public void setNativeEventListener(NativeEventListener listener) {
        nativeEventListener = listener;
    }

    public interface NativeEventListener {
        void onAdImpressed();

        void onAdClicked();
    }
}
