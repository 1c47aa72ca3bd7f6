package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

/**
 * Hears from the remote settings: onComplete when they are ready (for a fail listener, when fetching them
 * failed), onChanged each time new settings arrive. Both do nothing unless overridden.
 */
public abstract class Listener {

    public void onComplete() throws UnsupportedEncodingException {
    }

    public void onChanged() {
    }
}
