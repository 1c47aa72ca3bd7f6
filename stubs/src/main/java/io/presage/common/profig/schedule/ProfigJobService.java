// Stand-in for the Presage (Ogury) ad SDK's profig job service, which ProfigJobScheduler names as
// the job's component. It does no work of its own: it finishes each job at once.
package io.presage.common.profig.schedule;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class ProfigJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
