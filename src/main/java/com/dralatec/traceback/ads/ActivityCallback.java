package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * Receives the activity lifecycle that the {@link Registry} fans out, plus the two app-level
 * events it derives from it (the app left for the background, the app came back).
 */
public interface ActivityCallback {

    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityDestroyed(Activity activity);

    void onAppSentToBackground(Activity activity);

    void onAppReturnedToForeground(Activity activity);
}
