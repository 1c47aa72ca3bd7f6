// Stand-in for the HyprMX ad SDK's com.hyprmx.android.sdk.activity.OfferViewerHandler: the offer viewer's message handler, which reports to its listener.
package com.hyprmx.android.sdk.activity;

public class OfferViewerHandler {
    public interface OfferViewerHandlerListener {
        void onHandleMessageTimeOut();
    }
}
