// Stand-in for the Presage (Ogury) ad SDK's io.presage.interstitial.optinvideo.PresageOptinVideo: an opt-in (rewarded) video ad, which holds the callback it is given.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback callback;

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        this.callback = callback;
    }
}
