// Stand-in for the Presage (Ogury) ad SDK's io.presage.Callback: the scheduling callback
// that ProfigJobScheduler implements.
package io.presage;

public interface Callback {
    void onScheduleJob(long delay);

    void onCancelJob();
}
