package com.dralatec.traceback.ads;

/**
 * A listener called when the control-bar's minimize button toggles between minimized and maximized
 *
 */
public interface MinimizeListener {

    void onMinimize();

    void onMaximize();
}
