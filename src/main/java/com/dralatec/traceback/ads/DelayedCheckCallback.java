package com.dralatec.traceback.ads;

final class DelayedCheckCallback implements JsonStoreSync.DelayCallback {
    final PlatformCore core;
    private boolean immediate;
    DelayedCheckCallback(PlatformCore owner, boolean flag) { core = owner; immediate = flag; }

    @Override
    public final void onCount(int count) {
        PlatformCore.access$7500(core).removeCallbacksAndMessages(null);
        long delay = !PlatformCore.access$8200(core, count) ? (immediate ? 0 : PlatformCore.access$8600(core)) : 0;
        PlatformCore.access$7500(core).postDelayed(new DelayedCheckTask(this), delay);
    }
}
