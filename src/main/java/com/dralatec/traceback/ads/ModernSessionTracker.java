/*
 * Walks this app's own tasks from ActivityManager.getAppTasks. For each task whose base activity's
 * package passes TaskMonitor's matchesPackage, it passes the task's top activity to
 * handleComponent. Tasks with null info or a null base activity are skipped.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

public final class ModernSessionTracker extends TaskMonitor {
    public ModernSessionTracker(Context context, LogFlushable flushable) {
        super(context, flushable);
    }

    @Override
    public final void checkTasks() {
        for (ActivityManager.AppTask task : this.activityManager.getAppTasks()) {
            ActivityManager.AppTask appTask = task;
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            if (taskInfo != null && taskInfo.baseActivity != null && matchesPackage(taskInfo.baseActivity.getPackageName())) {
                ComponentName baseActivity = taskInfo.baseActivity;
                handleComponent(taskInfo.topActivity);
            }
        }
    }
}
