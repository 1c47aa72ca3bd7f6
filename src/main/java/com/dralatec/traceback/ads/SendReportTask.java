package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Runs once the ad controller has started with a new user id. The events of the previous user were sent
 * before the change; when the app is in the foreground, the new user's session report goes out now.
 */
final class SendReportTask extends SafeRunnable {
    private final SdkInitializer sdk;
    private final boolean inForeground;

    // Whether the change came from the host, and the id it replaced, are passed too; the report of the change
    // itself is not known here
    SendReportTask(SdkInitializer sdk, boolean notify, String oldUserId, boolean inForeground) {
        this.sdk = sdk;
        this.inForeground = inForeground;
    }

    @Override
    public final void safeRun() {
        if (inForeground) {
            sdk.platformCore.sendPendingSessions();
        }
    }
}
