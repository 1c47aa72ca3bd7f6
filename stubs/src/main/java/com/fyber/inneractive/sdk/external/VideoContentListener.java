// Stand-in for the Fyber ad SDK's com.fyber.inneractive.sdk.external.VideoContentListener: the listener of video content events.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener {
    void onPlayerError();

    void onProgress(int total, int position);

    void onCompleted();
}
