package com.dralatec.traceback;

/**
 * Host callback, called on the main thread once the SDK is configured.
 */
public interface DralatecSdkConfigListener {

    void onSdkConfigured();
}
