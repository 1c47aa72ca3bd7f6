/*
 * Tracks which activities of the app are running and passes each lifecycle event, plus the app's
 * moves between foreground and background, to registered ActivityCallback objects. getInstance
 * picks one of two nested subclasses by API level. LifecycleTracker registers itself with the
 * Application and counts started activities. LegacyTracker only keeps the application context and
 * checks running processes when it is asked. Callers get the singleton, call attach, and add
 * callbacks; each dispatch loops over a copy of the callback set. flush and close are passed on to
 * an optional listener; the tracker is built with the registry itself.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Subclasses supply attach, getCurrentActivity and isAppInForeground; the callback set, listener,
 * tracker and configuration flag are base state they share.
 */
public abstract class Registry implements LogFlushable {

    /**
     * Keys for decoding the obfuscated strings of this class
     */
    private static char firstKey = '\u0443';
    private static char secondKey = '\ub49d';
    private static char thirdKey = '\u784c';
    private static char fourthKey = '\ua00e';

    /**
     * The external listener for flush signals
     */
    private LogFlushable listener;

    /**
     * The set of all registered callbacks
     */
    private Set<ActivityCallback> callbacks = new HashSet<ActivityCallback>();

    /**
     * Tracker created on attach, started when an activity pauses and flushed on resume and stop
     */
    protected TaskMonitor tracker;

    /**
     * The singleton instance
     */
    private static Registry instance;

    /**
     * Set on every stop from Activity.isChangingConfigurations and kept until the next stop. While
     * it is true, a start that brings the started count to one and a stop that brings it to zero
     * are not reported as transitions, so a rotation's stop-then-start pair raises no background
     * or foreground event.
     */
    boolean changingConfigurations = false;

    /**
     * Creates and returns the singleton instance
     *
     * @return the instance
     */
    public static synchronized Registry getInstance(){
        // The method is static synchronized, so concurrent first callers share one instance.
        if (instance == null){
            // Application.ActivityLifecycleCallbacks exists from API 14 on, so older platforms get
            // the polling fallback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                instance = new LifecycleTracker();
            else {
                TraceLogger.debugSimple(
                        decode("").intern(),
                        decode("").intern()
                );
                instance = new LegacyTracker();
            }
        }

        return instance;
    }

    /**
     * Attach an external listener for flush signals
     *
     * @param listener The flushable listener
     */
    public final void setListener(LogFlushable listener) {
        // Not synchronized, and it replaces any earlier listener; passing null turns flush and
        // close into no-ops.
        this.listener = listener;
    }

    /**
     * Adds a new {@link ActivityCallback} instance to be notified of lifecycle changes
     *
     * @param callback A callback instance
     */
    public final synchronized void addCallback(ActivityCallback callback) {
        // A HashSet keeps one entry per equal callback, so adding the same callback twice still
        // notifies it once per event.
        callbacks.add(callback);
    }

    /**
     * Removes an {@link ActivityCallback} instance from the notification set
     *
     * @param callback A callback instance
     */
    public final synchronized void removeCallback(ActivityCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Returns the current list of {@link ActivityCallback}s
     *
     * @return The current list of {@link ActivityCallback}s
     */
    protected final synchronized List<ActivityCallback> getCallbacks(){
        // The snapshot is taken under the lock, so a callback that adds or removes callbacks
        // during dispatch does not disturb the loop in progress. Iteration follows HashSet order,
        // not registration order.
        return new ArrayList<ActivityCallback>(callbacks);
    }

    /**
     * Attaches the registry manager to the application for monitoring activities
     *
     * @param application A {@link Application} instance
     * @param currentActivity The current {@link Activity} instance, may be null
     */
    public abstract void attach(Application application, Activity currentActivity);

    /**
     * Returns the current top of the stack {@link Activity}
     *
     * @return The current top of the stack {@link Activity}
     */
    public abstract Activity getCurrentActivity();

    /**
     * LifecycleTracker answers from its count of started activities; LegacyTracker answers from
     * the importance of running processes.
     */
    public abstract boolean isAppInForeground();

    @Override
    public final void flush() {
        if (listener != null)
            listener.flush();
    }
    @Override
    public final void close() {
        if (listener != null) {
            listener.close();
        }
    }

    /**
     * Walks the input two chars at a time. Each pair goes through CharScrambler.scramble with the
     * four static keys and is written back to the same two positions, so the input must have an
     * even length. The first resulting char gives the length of the string, which starts at index
     * 1.
     */
    private static String decode(String text) {
        char[] input = text != null ? text.toCharArray() : null;
        char[] output = new char[input.length];
        char[] pair = new char[2];
        for (int i = 0; i < input.length; i += 2) {
            pair[0] = input[i];
            pair[1] = input[i + 1];
            CharScrambler.scramble(pair, firstKey, secondKey, thirdKey, fourthKey);
            output[i] = pair[0];
            output[i + 1] = pair[1];
        }
        // the first decoded char holds the length of the result
        return new String(output, 1, output[0]);
    }

    /**
     * A version-specific implementation for handling all activity lifecycle events
     */
    static final class LifecycleTracker extends Registry implements Application.ActivityLifecycleCallbacks {
        /**
         * Holds each activity that has been started but not yet stopped; only the keys matter,
         * since every value stored is true. Weak keys let an activity that is collected without a
         * stop drop out of the count. Reads and writes are guarded by this.
         */
        private Map<Activity, Boolean> activityStates = new WeakHashMap<Activity, Boolean>();
        /**
         * Updated on every resume, but on create and start only while it is still null.
         */
        private WeakReference<Activity> currentActivity;
        /**
         * Non-null after the first attach, which makes any later attach call do nothing.
         */
        private WeakReference<Application> applicationRef;

        /**
         * @see Registry#attach(Application, Activity)
         */
        @Override
        public final void attach(Application application, Activity currentActivity) {
            synchronized (this) {
                if (applicationRef == null){
                    applicationRef = new WeakReference<Application>(application);
                    Context context = application.getApplicationContext();
                    // API 23 and up gets ModernSessionTracker, older platforms RunningTaskMonitor;
                    // both receive the application context and this registry.
                    tracker = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? new ModernSessionTracker(context, this) : new RunningTaskMonitor(context, this);

                    // An activity passed in is already running before callbacks are registered, so
                    // its start will never arrive. Seeding it as started makes isAppInForeground
                    // true at once and lets its later stop count down to zero.
                    if (currentActivity != null) {
                        this.currentActivity = new WeakReference<Activity>(currentActivity);
                        synchronized(this) {
                            activityStates.put(currentActivity, true);
                        }
                    }

                    // Registration comes last, after the state above is seeded.
                    application.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        /**
         * @see Registry#getCurrentActivity()
         */
        @Override
        public final Activity getCurrentActivity() {
            return currentActivity != null ? currentActivity.get() : null;
        }

        @Override
        public final synchronized boolean isAppInForeground() {
            // Foreground means at least one activity has been started and not yet stopped.
            return activityStates.size() > 0;
        }

        /**
         * Called whenever an Activity is resumed
         *
         * @param activity The Activity that is being resumed
         */
        @Override
        public final void onActivityResumed(Activity activity) {
            TraceLogger.debugSimple(
                    decodeChars('\u30ff', 0, 30).intern(), decodeChars('\u3060', 30,18).intern() + activity);
            try{
                // The resumed activity becomes current even if another was current before.
                currentActivity = new WeakReference<Activity>(activity);
                // An exception from one callback ends the loop for this event and is logged; the
                // tracker stop below still runs.
                for (ActivityCallback callback : getCallbacks())
                    callback.onActivityResumed(activity);
            }
            catch (Exception e){
                ErrorReporter.logThrowable(
                        decodeChars('\u30ff', 0, 30).intern(),
                        decodeChars('\0', 48,26).intern(), e);
            }
            // The tracker is started on pause, so stopping it here on resume, and again on stop,
            // makes it run only in the gap after a pause.
            if (tracker != null)
                tracker.stop();
        }

        /**
         * Called whenever an Activity is paused
         *
         * @param activity The Activity that is being paused
         */
        @Override
        public final void onActivityPaused(Activity activity) {
            TraceLogger.debugSimple(
                    decodeChars('\u30ff', 0, 30).intern(), decodeChars('\0', 74,17).intern() + activity);
            try{
                for (ActivityCallback callback : getCallbacks())
                    callback.onActivityPaused(activity);
            }
            catch (Exception e){
                ErrorReporter.logThrowable(
                        decodeChars('\u30ff', 0, 30).intern(),
                        decodeChars('\u2ae0', 91,25).intern(), e);;
            }
            // Creates the tracker lazily when attach was never called, using the paused activity's
            // application context.
            if (tracker == null) {
                Context context = activity.getApplicationContext();
                tracker = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? new ModernSessionTracker(context, this) : new RunningTaskMonitor(context, this);
            }
            tracker.start();
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            TraceLogger.debugSimple(
                    decodeChars('\u30ff', 0, 30).intern(), decodeChars('\0', 116,18).intern() + activity);
            try{
                // Locks the Registry class, not this instance, so the notifyAll below can wake
                // threads waiting on that class monitor for a first activity.
                synchronized (Registry.class) {
                    // Only the first created activity becomes current here; later ones wait for a
                    // resume.
                    if (currentActivity == null) {
                        this.currentActivity = new WeakReference<Activity>(activity);

                        Registry.class.notifyAll();
                    }
                }
                for (ActivityCallback callback: getCallbacks())
                    callback.onActivityCreated(activity, savedInstanceState);
            }
            catch (Exception e){
                ErrorReporter.logThrowable(
                        decodeChars('\u30ff', 0, 30).intern(),
                        decodeChars('\0', 134,26).intern(), e);;
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            TraceLogger.debugSimple(
                    decodeChars('\u30ff', 0, 30).intern(), decodeChars('\0', 160,18).intern() + activity);
            try {
                if (currentActivity == null) {
                    this.currentActivity = new WeakReference<Activity>(activity);
                }
                synchronized (this) {
                    // Added before the callbacks and before the size check, so the count below
                    // includes this activity.
                    activityStates.put(activity, true);
                }
                for (ActivityCallback callback: getCallbacks())
                    callback.onActivityStarted(activity);

                // Activities whose local class name matches this fixed name still count as started
                // but never trigger a foreground report.
                if (!activity.getLocalClassName().equals(decodeChars('\uf1b6', 178,43).intern())) {
                    // check if this is the first activity started
                    synchronized (this) {
                        // Example: nothing started, A starts, size is 1 and the app is reported as
                        // returning to the foreground. B then starts, size is 2, and nothing is
                        // reported. After a rotation's stop set changingConfigurations, the
                        // restart at size 1 is not reported either. The callbacks run while this
                        // lock is held.
                        if (activityStates.size() == 1 && !changingConfigurations) {
                            notifyAppReturnedToForeground(activity);
                            TraceLogger.debugSimple(
                                    decodeChars('\u30ff', 0, 30).intern(),
                                    decodeChars('\ubcaf', 221,17).intern());
                        }
                        else {
                            TraceLogger.debugSimple(
                                    decodeChars('\u30ff', 0, 30).intern(),
                                    decodeChars('\uf57a', 238,16).intern());
                        }
                    }
                }
            }
            catch (Exception e){
                ErrorReporter.logThrowable(
                        decodeChars('\u30ff', 0, 30).intern(),
                        decodeChars('\uc154', 254,26).intern(), e);;
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            TraceLogger.debugSimple(
                    decodeChars('\u30ff', 0, 30).intern(), decodeChars('\u07e5', 280,18).intern() + activity);
            try {
                for (ActivityCallback callback : getCallbacks())
                    callback.onActivityStopped(activity);

                // Recorded before the removal so that this stop's check, and the next start's,
                // both see it.
                changingConfigurations = activity.isChangingConfigurations();

                // -1 means the transition check is skipped.
                int state = -1;
                synchronized (this) {
                    // remove returns null for an activity never recorded as started, such as one
                    // already running at attach that was not passed in. That case, like the
                    // excluded class name, leaves state at -1.
                    if (activityStates.remove(activity) != null && !activity.getLocalClassName().equals(decodeChars('\uf1b6', 178,43).intern())) {
                        state = activityStates.size();
                    }
                }
                if (state >= 0) {
                    // Example: A and B started; B stops, size is 1, no event. Then A stops, size
                    // is 0, and if no configuration change is under way the app is reported as
                    // sent to the background. Unlike the foreground case, this notification runs
                    // outside the lock.
                    if (state  == 0 && !changingConfigurations) {
                        notifyAppSentToBackground(activity);
                        TraceLogger.debugSimple(
                                decodeChars('\u30ff', 0, 30).intern(),
                                decodeChars('\0', 298,17).intern());
                    }
                    else {
                        TraceLogger.debugSimple(
                                decodeChars('\u30ff', 0, 30).intern(),
                                decodeChars('\uf57a', 238,16).intern());
                    }
                }
            }
            catch (Exception e){
                ErrorReporter.logThrowable(
                        decodeChars('\u30ff', 0, 30).intern(),
                        decodeChars('\u2e79', 315,26).intern(), e);;
            }
            if (tracker != null)
                tracker.stop();
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            TraceLogger.debugSimple(
                    decodeChars('\u30ff', 0, 30).intern(), decodeChars('\0', 341,28).intern() + activity);
            try{
                for (ActivityCallback callback : getCallbacks())
                    callback.onActivitySaveInstanceState(activity, outState);
            }
            catch (Exception e){
                ErrorReporter.logThrowable(
                        decodeChars('\u30ff', 0, 30).intern(),
                        decodeChars('\0', 369,36).intern(), e);;
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            TraceLogger.debugSimple(
                    decodeChars('\u30ff', 0, 30).intern(), decodeChars('\u8916', 405,20).intern() + activity);
            try{
                for (ActivityCallback callback : getCallbacks())
                    callback.onActivityDestroyed(activity);
            }
            catch (Exception e){
                ErrorReporter.logThrowable(
                        decodeChars('\u30ff', 0, 30).intern(),
                        decodeChars('\0', 425,28).intern(), e);
            }
        }

        /**
         * Dispatches over a snapshot, so a callback may unregister itself while being notified.
         */
        private void notifyAppSentToBackground(Activity activity) {
            for (ActivityCallback callback : getCallbacks())
                callback.onAppSentToBackground(activity);
        }

        private void notifyAppReturnedToForeground(Activity activity) {
            for (ActivityCallback callback : getCallbacks())
                callback.onAppReturnedToForeground(activity);
        }

        private static char[] encodedData = {};
        private static long xorKey = -1355606319580910535L;

        /**
         * Each output char is encodedData[offset + i] XORed with the low 16 bits of xorKey * i and
         * then with key. For i = 0 the product is 0, so the first char is just encodedData[offset]
         * ^ key. offset + length must stay within encodedData.
         */
        private static String decodeChars(char key, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (((encodedData[offset + i] ^ (xorKey * i)) ^ key));
            }
            String value = new String(chars);
            return value;
        }
    }


    /**
     * Fallback implementation for platforms without activity lifecycle callbacks
     */
    static final class LegacyTracker extends Registry {
        /**
         * Set by attach, so isAppInForeground needs attach to have run with a non-null application
         * or activity.
         */
        private Context context;

        /**
         * @see Registry#attach(Application, Activity)
         */
        @Override
        public final synchronized void attach(Application application, Activity currentActivity) {
            // The application is preferred over the activity; when both are null, any earlier
            // context is kept.
            if (application != null) {
                context = application.getApplicationContext();
            } else if (currentActivity != null) {
                context = currentActivity.getApplicationContext();
            }
        }

        /**
         * @see Registry#getCurrentActivity()
         */
        @Override
        public final Activity getCurrentActivity() {
            // Without lifecycle callbacks no activity is tracked, so there is never a current one
            // to return.
            return null;
        }

        @Override
        public final boolean isAppInForeground() {
            // The service name comes from decodeText, and the result is cast to ActivityManager.
            ActivityManager activityManager = (ActivityManager) context.getSystemService(decodeText(null,
                    null,127,"").intern());
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            // getRunningAppProcesses may return null, which counts as being in the background.
            if (appProcesses == null)
                return false;
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // Only a process named exactly after the package counts; other processes of the
                // app are ignored here.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }

        private static boolean flagA = true, flagB = true;
        private static int counterC = 89;
        private static char[] encodedData = {};
        /**
         * The static flags pick the source: bytes of data when flagB is set, else chars of num
         * when flagA is set, else indices. Each source value indexes encodedData, offset by key,
         * and counterC is subtracted from what is read. The byte branch adds key, the other two
         * subtract it. Output is reversed against the source: for length 3, d[0] uses element 2
         * and d[2] uses element 0.
         */
        private static String decodeText(int[] indices, String num, int key, String data) {
            byte[] byteData;
            int i0, len;
            try {
                String encryptValue = "";
                byteData = data != null ? data.getBytes(encryptValue) : null;
                char[] charData = (num != null ? num.toCharArray() : null);
                char[] txts = encodedData;
                int n = counterC;
                int i, i1;
                char[] d;
                if (flagB) {
                    len = byteData.length;
                    d = new char[len];
                    i = 0;
                    while (i < len) {
                        d[i] = (char) (txts[byteData[len - 1 - i] + key] - n);
                        i = i + 1;
                    }
                } else if (flagA) {
                    len = charData.length;
                    d = new char[len];
                    i1 = 0;
                    while (i1 < len) {
                        d[i1] = (char) (txts[charData[len - 1 - i1] - key] - n);
                        i1 = i1 + 1;
                    }
                } else {
                    len = indices.length;
                    d = new char[len];
                    i0 = 0;
                    while (i0 < len) {
                        d[i0] = (char) (txts[indices[len - 1 - i0] - key] - n);
                        i0 = i0 + 1;
                    }
                }
                return new String(d);
            } catch (Throwable throwableValue) {
                // Any Throwable, checked ones included, reaches the caller unchanged through
                // rethrow.
                throw rethrow(throwableValue);
            }
        }

        /**
         * T is inferred as RuntimeException at the call site, so the compiler accepts throwing a
         * checked exception without declaring it. The cast is erased at runtime, so the original
         * throwable is thrown as it is. The RuntimeException return type only lets callers write
         * throw rethrow(...), so the compiler treats the path as ending there.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
