/*
 * Rebuilds the tracker's shared viewsToTrack list from an activity and root view, then hands a
 * copy to processViews. The processing runs on the calling thread, or is posted to the main thread
 * as a LayoutRunnableTask when config.runOnUi is set.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;

final class LayoutRunnable extends SafeRunnable {
    final ViewEventTracker tracker;
    private Activity activity;
    private View view;

    LayoutRunnable(ViewEventTracker tracker, Activity activity, View view) {
        this.tracker = tracker;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void safeRun() {
        tracker.viewsToTrack.clear();
        ViewEventTracker.Config config = tracker.config;
        ViewEventTracker.findViews(this.activity, this.view, tracker.targetClass, config.wrapWebViews, config.ignoredIds, tracker.viewsToTrack);
        // The root view itself is checked separately and appended when it matches the target class
        // and isn't among the ignored ids.
        if(ViewFinder.matchesView(this.view, tracker.targetClass, null, config.ignoredIds)) {
            tracker.viewsToTrack.add(this.view);
        }
        // A copy is passed on so that a later run clearing viewsToTrack cannot change a list still
        // waiting on the main thread.
        ArrayList viewsToCheck = new ArrayList<View>(tracker.viewsToTrack);

        if(config.runOnUi) {
            ThreadUtils.postToMainThread(new LayoutRunnableTask(this, viewsToCheck));
            // Returning here keeps the views from being processed twice.
            return;
        }
        ViewEventTracker.processViews(tracker, viewsToCheck);
    }
}
