package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityLifecycleTracker extends WebViewHostTracker implements ActivityCallback {

    // Grid width and character table used by base64Decode; filled in by base64InitTable().
    private static char tableWidth;
    private static char[] base64LookupTable;

    private static final String BACKGROUNDED;

    static {
        base64InitTable();
        BACKGROUNDED = base64Decode((byte) 101, 28, "").intern();
    }

    private TrackerConfig config;
    private Class activityClass;
    private ActivityCallback listener;
    private boolean backgrounded = false;
    private boolean started = false;
    private boolean resumed = false;
    private boolean created = false;

    final void loadConfig(JSONObject options) {
        final TrackerConfig trackerConfig = new TrackerConfig(options);
        setOptions(trackerConfig);
        config = trackerConfig;
        try {
            activityClass = Class.forName(config.activityClassName);
            Registry.getInstance().addCallback(this);
        } catch (final ClassNotFoundException e) {
            TraceLogger.errorTestOnly(base64Decode((byte) 51, 17, "").intern(),
                    base64Decode((byte) 87, 29, "").intern() + config.activityClassName
                            + base64Decode((byte) 76, 2, "").intern() +
                            e.getLocalizedMessage());
        }
    }

    public final void unregister() {
        setOptions(null);
        listener = null;
        Registry.getInstance().removeCallback(this);
    }

    public final void setListener(ActivityCallback listener) {
        this.listener = listener;
    }

    ActivityLifecycleTracker(final JSONObject options) {
        loadConfig(options);
    }

    @Override
    final WebPageTracker createTracker() {
        return new WebViewResolver();
    }

    @Override
    final JsonValueSink<WebView, Activity> createFinder() {
        return this;
    }

    @Override
    final void flush(Object host) {
        super.flush((Activity) host);
        backgrounded = false;
    }

    // The first report for an activity goes through load(); later ones are tracked with an extra flag.
    final void reportActivity(Activity activity, String url) {
        if (!backgrounded)
        {
            backgrounded = true;
            super.load(activity, url);
            return;
        }

        final JSONObject data = new JSONObject();
        try {
            data.put(JsonKeys.ALREADY_REPORTED, true);
        } catch (final JSONException e) {
            TraceLogger.errorTestOnly(base64Decode((byte) 51, 17, "").intern(),
                    base64Decode((byte) 14, 32, "").intern() + e.getLocalizedMessage());
            super.track(data, activity, url);
            return;
        }

        super.track(data, activity, url);
    }

    final void onActivityClosed(final Activity activity) {
        super.flush(activity);
        backgrounded = false;
    }

    @Override
    final View findView(Object activity) {
        return ((Activity) activity).findViewById(android.R.id.content);
    }

    @Override
    final void collectWebViews(Object activity, List collection) {
        ViewFinder.findViewsInActivity((Activity) activity, WebView.class, config.limit, config.url,
                false, false, null, collection);
    }

    @Override
    final void load(Object activity, String url) {
        reportActivity((Activity) activity, url);
    }

    @Override
    public final void onAppSentToBackground(final Activity activity)
    {
        final SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun()
            {
                if (isTrackedActivity(activity))
                    listener.onAppSentToBackground(activity);
            }
        };

        if (config.enabled)
            ThreadUtils.runOnMainThread(runnable);
        else
            ThreadUtils.postToMainThread(runnable);
    }

    @Override
    public final void onAppReturnedToForeground(final Activity activity)
    {
        final SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTrackedActivity(activity))
                    listener.onAppReturnedToForeground(activity);
            }
        };

        if (config.enabled)
            ThreadUtils.runOnMainThread(runnable);
        else
            ThreadUtils.postToMainThread(runnable);
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle)
    {
        final SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTrackedActivity(activity)) {
                    listener.onActivityCreated(activity, bundle);

                    started = false;
                    if (bundle != null) {
                        backgrounded = bundle.getBoolean(BACKGROUNDED);
                        if (backgrounded) started = true;
                        created = true;
                    } else
                        backgrounded = false;
                }
            }
        };


        if (config.enabled)
            ThreadUtils.runOnMainThread(runnable);
        else
            ThreadUtils.postToMainThread(runnable);
    }

    @Override
    public final void onActivityStarted(final Activity activity)
    {
        final SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTrackedActivity(activity))
                    listener.onActivityStarted(activity);
            }
        };

        if (config.enabled)
            ThreadUtils.runOnMainThread(runnable);
        else
            ThreadUtils.postToMainThread(runnable);
    }

    @Override
    public final void onActivityResumed(final Activity activity)
    {
        final SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTrackedActivity(activity)) {
                    listener.onActivityResumed(activity);

                    resumed = false;
                    started = true;

                    if ((!backgrounded || created) && !activity.isFinishing())
                        reportActivity(
                                activity, Integer.toHexString(activity.hashCode()));
                    created = false;
                }
            }
        };

        if (config.enabled)
            ThreadUtils.runOnMainThread(runnable);
        else
            ThreadUtils.postToMainThread(runnable);
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle)
    {
        final SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTrackedActivity(activity))
                {
                    listener.onActivitySaveInstanceState(activity, bundle);

                    if (bundle != null)
                        bundle.putBoolean(BACKGROUNDED, backgrounded);

                    resumed = true;
                }
            }
        };

        ThreadUtils.runOnMainThread(runnable);
    }

    @Override
    public final void onActivityPaused(final Activity activity)
    {
        final SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTrackedActivity(activity))
                    listener.onActivityPaused(activity);
            }
        };

        if (config.enabled)
            ThreadUtils.runOnMainThread(runnable);
        else
            ThreadUtils.postToMainThread(runnable);
    }

    @Override
    public final void onActivityStopped(final Activity activity)
    {
        final SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTrackedActivity(activity)) {
                    listener.onActivityStopped(activity);

                    if (started && !resumed && activity.isFinishing())
                        onActivityClosed(activity);
                }
            }
        };

        if (config.enabled)
            ThreadUtils.runOnMainThread(runnable);
        else
            ThreadUtils.postToMainThread(runnable);
    }

    @Override
    public final void onActivityDestroyed(final Activity activity)
    {
        final SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTrackedActivity(activity))
                {
                    listener.onActivityDestroyed(activity);

                    if (started && backgrounded && activity.isFinishing())
                        onActivityClosed(activity);
                }
            }
        };

        if (config.enabled)
            ThreadUtils.runOnMainThread(runnable);
        else
            ThreadUtils.postToMainThread(runnable);
    }

    // Matches the configured activity class exactly in verbose mode, otherwise any subclass.
    private boolean isTrackedActivity(final Activity activity) {
        final Class clazz = activity.getClass();
        if (activityClass != null)
            return !config.verbose ? activityClass.isAssignableFrom(clazz)
                    : activityClass.equals(clazz);

        return false;
    }

    public final class TrackerConfig extends WebViewHostTracker.Options {

        private static char[] cipherTable = {};
        private static long cipherKey = -2102903431550395725L;

        private boolean enabled = false;
        private String  activityClassName, url;
        private int     limit;
        private boolean verbose;
        public TrackerConfig(final JSONObject options)
        {
            activityClassName = options.optString(decode(14, '\u4a2f', 0).intern());
            url     = options.optString(decode(22, '\u2574', 14).intern());
            limit   = options.optInt(decode(9, '\u93a9', 36).intern(), -1);
            verbose = options.optBoolean(decode(17, '\0', 45).intern());
            enabled = options.optBoolean(decode(19, '\u208f', 62).intern());

            super.setName(options.optString(decode(10, '\0', 81).intern()));
            super.setFilters(
                    TextUtils.isEmpty(options.optString(decode(9, '\0', 91).intern())) ?
                            null : Arrays.asList(
                            options.optString(decode(9, '\0', 91).intern()).split(
                                    decode(1, '\u4976', 100).intern())));

            super.setAddHashCode(options.optBoolean(decode(14, '\0', 101).intern()));
            super.setIgnoreHidden(options.optBoolean(decode(13, '\0', 115).intern(), true));
            super.setCheckName(options.optBoolean(decode(27, '\0', 128).intern()));
            super.setAttachToView(!TextUtils.isEmpty(options.optString(decode(10, '\0', 81).intern())) ||
                    options.optBoolean(decode(16, '\uf536', 155).intern()) ||
                            options.optBoolean(decode(18, '\uaa90', 171).intern()));
            super.setStrict(options.optBoolean(decode(16, '\uf536', 155).intern()));
            super.setForceView(options.optBoolean(decode(19, '\u426c', 189).intern()));
            super.setPerView(options.optBoolean(decode(17, '\u33a3', 208).intern()));
            super.setImmediate(options.optBoolean(decode(9, '\u9b9a', 225).intern()));
        }

        // Decodes an obfuscated string constant from cipherTable starting at the given offset.
        private static String decode(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherKey ^ key);
            }
            return new String(chars);
        }
    }

    // Decodes an obfuscated string constant: character pairs are mapped through a grid of base64LookupTable.
    private static String base64Decode(byte shift, int length, String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] table = base64LookupTable;
        char width = tableWidth;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = chars[index];
                int next = index + 1;
                char second = chars[next];
                if (first != second) {
                    int firstRow = IntMath.divide(first, width);
                    int firstColumn = IntMath.remainder(first, width);
                    int secondRow = IntMath.divide(second, width);
                    int secondColumn = IntMath.remainder(second, width);
                    if (firstColumn == secondColumn) {
                        int firstShifted = IntMath.previousIndex(firstRow, width);
                        int secondShifted = IntMath.previousIndex(secondRow, width);
                        result[index] = table[IntMath.multiplyAdd(firstShifted, firstColumn, width)];
                        result[next] = table[IntMath.multiplyAdd(secondShifted, secondColumn, width)];
                    } else if (firstRow == secondRow) {
                        int firstShifted = IntMath.previousIndex(firstColumn, width);
                        int secondShifted = IntMath.previousIndex(secondColumn, width);
                        result[index] = table[IntMath.multiplyAdd(firstRow, firstShifted, width)];
                        result[next] = table[IntMath.multiplyAdd(secondRow, secondShifted, width)];
                    } else {
                        result[index] = table[IntMath.multiplyAdd(firstRow, secondColumn, width)];
                        result[next] = table[IntMath.multiplyAdd(secondRow, firstColumn, width)];
                    }
                } else {
                    result[index] = (char) (first - shift);
                    result[next] = (char) (second - shift);
                }
            }
        }
        return new String(result);
    }

    static void base64InitTable() {
        tableWidth = '\u0006';
        base64LookupTable = new char[]{};
    }

}
