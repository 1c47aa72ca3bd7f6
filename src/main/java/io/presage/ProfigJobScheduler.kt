package io.presage

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import io.presage.common.profig.schedule.ProfigJobService

/**
 * Schedules the profig job to run once network connectivity is available
 */
class ProfigJobScheduler (private val context: Context):
    Callback {


    /**
     * Schedules the job with a 20% window after the delay: for a delay of 10000 ms it may start
     * from 10000 ms and must start by 12000 ms. A delay of zero makes both bounds zero.
     */
    override fun onScheduleJob(delay: Long) {
        val componentName = ComponentName(context, ProfigJobService::class.java)
        val builder = JobInfo.Builder(profigJobId, componentName)
            .setMinimumLatency(delay) // time before the job can be started
            .setOverrideDeadline((delay * 1.2).toLong()) // maximum delay before the job has to be started
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY) // network requirement for the job
            .setRequiresCharging(false) // charging is not required
            .setRequiresDeviceIdle(false)
        jobScheduler.schedule(builder.build())
    }

    override fun onCancelJob() {
        jobScheduler.cancel(profigJobId)
    }

    /**
     * Resolved at construction.
     */
    private val jobScheduler = context.getSystemService(
        Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    companion object {
        /**
         * Fixed id shared by schedule and cancel, so rescheduling replaces the pending job.
         */
        const val profigJobId = 475439765
    }
}
