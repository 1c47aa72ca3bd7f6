package com.dralatec.traceback.ads;

/**
 * Notified once a task has finished.
 */
public interface CompletionCallback {
    /**
     * Performed when the callback is done.
     */
    public void onComplete();
}
