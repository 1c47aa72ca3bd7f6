package com.dralatec.traceback.ads;

/**
 * Told when the first remote settings have arrived: when they turn the live events log on, the SDK the start
 * task started logs its events live from then on.
 */
final class InitCallback {
    private final StartSdkTask task;

    InitCallback(StartSdkTask task) {
        this.task = task;
    }

    final void onInit(TracebackSettings settings) {
        if (settings.isFlagSet()) {
            task.outer.liveEventsLogEnabled = true;
        }
    }
}
