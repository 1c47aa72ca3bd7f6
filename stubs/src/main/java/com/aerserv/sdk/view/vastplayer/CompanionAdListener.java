// Stand-in for the AerServ ad SDK's com.aerserv.sdk.view.vastplayer.CompanionAdListener: the listener of a companion ad.
package com.aerserv.sdk.view.vastplayer;

public interface CompanionAdListener {
    void onComplete();

    void onTouched();
}
