// Stand-in for the MoPub ad SDK's com.mopub.mobileads.BaseHtmlWebView: the ad's web view,
// which tells whether it was clicked; touch handling is not rebuilt here.
package com.mopub.mobileads;

public abstract class BaseHtmlWebView {
    public abstract boolean wasClicked();
}
