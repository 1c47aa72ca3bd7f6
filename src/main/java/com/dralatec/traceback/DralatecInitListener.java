package com.dralatec.traceback;

/**
 * Host callback for the outcome of DralatecTraceback.initialize, called on the main thread.
 */
public interface DralatecInitListener {

    void onInitFinished(boolean success);
}
