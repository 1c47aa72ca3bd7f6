package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * Told when an activity resumes or pauses, after {@link PeriodicTask} has debounced the pauses.
 */
public interface ActivityListener {

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);
}
