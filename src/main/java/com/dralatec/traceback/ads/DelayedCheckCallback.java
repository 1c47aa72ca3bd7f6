/*
 * Takes a count from JsonStoreSync and replaces whatever is pending on the core's handler with a
 * single DelayedCheckTask.
 */
package com.dralatec.traceback.ads;

final class DelayedCheckCallback implements JsonStoreSync.CountCallback {
    final PlatformCore core;
    private boolean immediate;
    DelayedCheckCallback(PlatformCore owner, boolean flag) { core = owner; immediate = flag; }

    @Override
    public final void onCount(int count) {
        core.handler.removeCallbacksAndMessages(null);
        // The delay is 0 if testBVisible(count) is true or immediate was set. Otherwise it is
        // getEffectiveSamplingPercent's value, in milliseconds.
        long delay = !core.testBVisible(count) ? (immediate ? 0 : PlatformCore.getEffectiveSamplingPercent(core)) : 0;
        core.handler.postDelayed(new DelayedCheckTask(this), delay);
    }
}
