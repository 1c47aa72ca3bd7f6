package com.dralatec.traceback.ads;

/**
 * Called on the main thread once for every frame the display draws, while it is registered with
 * {@link FrameCallbackManager}.
 */
public interface FrameListener {

    /**
     * @param frameTimeNanos the time the frame began rendering, in {@link System#nanoTime()} units
     */
    void onFrame(long frameTimeNanos);
}
