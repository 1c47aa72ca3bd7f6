package com.dralatec.traceback.ads;

/**
 * Called when the remote settings are available.
 */
public interface Encoder {

    void encode();
}
