// Stand-in for the Fyber ad SDK's com.fyber.inneractive.sdk.ui.IArichMediaVideoView: the project only names it and its nested listener.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView {

    public static class BaseVideoViewListener {
    }
}
