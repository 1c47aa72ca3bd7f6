// Stand-in for the Millennial Media SDK's com.millennialmedia.InlineAd: the inline ad, which holds the
// listener it is given, its error status and its listener interface.
package com.millennialmedia;

public class InlineAd {
    private InlineListener listener;

    public void setListener(InlineListener listener) {
        this.listener = listener;
    }

    public static class InlineErrorStatus {
    }

    public interface InlineListener {
        void onRequestSucceeded(InlineAd inlineAd);

        void onRequestFailed(InlineAd inlineAd, InlineErrorStatus errorStatus);

        void onClicked(InlineAd inlineAd);

        void onResize(InlineAd inlineAd, int width, int height);

        void onResized(InlineAd inlineAd, int width, int height, boolean isClosed);

        void onExpanded(InlineAd inlineAd);

        void onCollapsed(InlineAd inlineAd);

        void onAdLeftApplication(InlineAd inlineAd);
    }
}
