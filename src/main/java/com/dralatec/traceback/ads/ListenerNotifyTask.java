/*
 * When run, calls perform on one Session.Observer, so the call can be posted as a SafeRunnable.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ListenerNotifyTask extends SafeRunnable {
    private Session.Observer listener;
    ListenerNotifyTask(Session.Observer observer) { super(); listener = observer; }
    @Override public final void safeRun() { listener.perform(); }
}
