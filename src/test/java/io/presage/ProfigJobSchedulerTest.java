/*
 * Checks that ProfigJobScheduler.onScheduleJob registers a job under profigJobId with the given
 * delay as its minimum latency, a deadline 20% later and any network, and that onCancelJob removes
 * it.
 */
package io.presage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfigJobSchedulerTest {

    @Test
    public void schedulesWithTwentyPercentWindowThenCancels() {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        ProfigJobScheduler scheduler = new ProfigJobScheduler(app);

        scheduler.onScheduleJob(10000L);
        JobInfo job = jobs.getPendingJob(ProfigJobScheduler.profigJobId);
        assertEquals(10000L, job.getMinLatencyMillis());
        // 10000 ms plus 20% (2000 ms) gives the 12000 ms maximum delay.
        assertEquals(12000L, job.getMaxExecutionDelayMillis());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());

        scheduler.onCancelJob();
        // Looking the job up by the same static id shows the cancel removed exactly the scheduled
        // job.
        assertNull(jobs.getPendingJob(ProfigJobScheduler.profigJobId));
    }
}
