package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

/**
 * {@link TaskMonitor} implementation that inspects running tasks
 * via {@link ActivityManager#getRunningTasks(int)}.
 */
public final class RunningTaskMonitor extends TaskMonitor {

    /**
     * Creates a new RunningTaskMonitor.
     *
     * @param context  the application context
     * @param listener the event listener
     */
    public RunningTaskMonitor(Context context, LogFlushable listener) {
        super(context, listener);
    }

    /**
     * Passes the top activity of each task of the host application to the monitor.
     */
    @Override
    public void checkTasks() {
        for (ActivityManager.RunningTaskInfo info : activityManager.getRunningTasks(10)) {
            if (info != null && matchesPackage(info.baseActivity.getPackageName())) {
                ComponentName baseActivity = info.baseActivity;
                handleComponent(info.topActivity);
            }
        }
    }
}
