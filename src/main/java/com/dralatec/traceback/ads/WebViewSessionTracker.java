package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewSessionTracker extends WebViewHostTracker implements View.OnLayoutChangeListener, ViewListener {
    /** Web view class loaded by name from the configuration. */
    private Class webViewClass;
    /** Tracked web views. */
    private WeakHashMap<View, Boolean> trackedViews;
    /** Tracker configuration. */
    private TrackerConfig config;

    /**
     * Creates a tracker.
     */
    WebViewSessionTracker(final JSONObject configJson) {
        trackedViews = new WeakHashMap<View, Boolean>();
        config = new TrackerConfig();
        applyConfig(configJson);
    }

    /**
     * Applies a configuration and, if its web view class can be loaded, starts listening for views.
     */
    public final void applyConfig(final JSONObject config) {
        final TrackerConfig trackerConfig = new TrackerConfig(config);
        setOptions(trackerConfig);
        this.config = trackerConfig;

        try {
            webViewClass = Class.forName(trackerConfig.className);
        } catch (ClassNotFoundException e) {
            TraceLogger.debugSimple(decodeString(0, 19, (char) 0).intern(), new StringBuilder().
                    append(decodeString(19, 31, (char) 0).intern()).
                    append(trackerConfig.className).
                    append(decodeString(50, 2, (char) 0).intern()).
                    append(e.getLocalizedMessage()).
                    toString());
            return;
        }

        ViewTracker.getInstance().addListener(this);
    }

    /** {@inheritDoc} */
    @Override
    final JsonValueSink<WebView, View> createFinder() {
        return this;
    }

    /** {@inheritDoc} */
    @Override
    final WebPageTracker createTracker() {
        return new ViewParentResolver();
    }

    /** {@inheritDoc} */
    @Override
    final void collectWebViews(final Object parent, final List result) {
        ViewFinder.collectViews((View) parent,
                WebView.class,
                config.webViewClassName,
                true,
                false,
                null,
                result);
    }

    /** {@inheritDoc} */
    @Override
    final View findView(final Object parent) {
        return (View) parent;
    }

    /** {@inheritDoc} */
    @Override
    public final void onViewAdded(final View view) {
        final View webView;
        if ((webView = findChildOfClass(view, webViewClass)) != null) {
            // web view was initialized and added to the current view root
            trackView(webView);
            return;
        }
        if (!TextUtils.isEmpty(config.idPrefix)) {
            // no web view yet; look for a view whose class name starts with the prefix
            final View watch = findChildByName(view, config.idPrefix);
            if (watch != null) {
                // wait for layout change to find and track the web view
                watch.addOnLayoutChangeListener(this);
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void onViewRemoved(final View view) {
        final View webView;
        if ((webView = findChildOfClass(view, webViewClass)) != null) {
            if (trackedViews.remove(webView) != null) {
                // web view was removed from the current window
                flush(view);
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void onLayoutChange(final View v, final int left, final int top, final int right,
            final int bottom, final int oldLeft, final int oldTop, final int oldRight,
            final int oldBottom) {
        try {
            final View webView = findChildOfClass(v, webViewClass);
            if (webView != null) {
                // web view was initialized and added to the current view root
                trackView(webView);
                // stop listening
                v.removeOnLayoutChangeListener(this);
            }
        } catch (Throwable e) {
            ErrorReporter.logThrowable(decodeString(0, 19, (char) 0).intern(), decodeString(52, 23, (char) 0).intern(), e);
        }
    }

    /**
     * Start tracking a web view.
     * @param webView initialized web view
     */
    private void trackView(final View webView) {
        if (!trackedViews.containsKey(webView)) {
            trackedViews.put(webView, Boolean.TRUE);
            load(webView, Integer.toHexString(webView.hashCode()));
        }
    }

    /**
     * Finds view of a specified class among current view's children.
     * @param view view to search
     * @param c class to find
     * @return view which is an instance of {@code c}; {@code null} if no child have this class
     */
    private View findChildOfClass(View view, final Class c) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        // going deep
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            final View child = ((ViewGroup) view).getChildAt(i);
            if (c.isAssignableFrom(child.getClass())) {
                return child;
            }
            final View result = findChildOfClass(child, c);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * Finds view, which class' name starts with a specified prefix, among current view's children.
     * @param view view to search
     * @param prefix prefix of class' name to seek
     * @return view, which class' name starts with given prefix; {@code null} if no child matches
     */
    private View findChildByName(View view, final String prefix) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        // going deep
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            final View child = ((ViewGroup) view).getChildAt(i);
            if (child.getClass().getName().startsWith(prefix)) {
                return child;
            }
            final View result = findChildByName(child, prefix);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    private static char[] $KEY_CHARS = {};
    private static long $KEY_SEED = -6582809212466112390L;

    // decodes an obfuscated string from the key table
    private static String decodeString(final int start, final int length, final char mask) {
        final char[] _buffer = new char[length];
        for(int _i = 0; _i < length; _i++) {
            _buffer[_i] = (char) (((int) $KEY_CHARS[_i + start] ^ _i * $KEY_SEED) ^ mask);
        }
        return new String(_buffer);
    }

    public final class TrackerConfig extends Options {
        private String webViewClassName;
        private String className;
        private String idPrefix;

        public TrackerConfig() {

        }

        public TrackerConfig(final JSONObject config) {
            this.webViewClassName = config.optString(decodeString(0, 22, (char) 0).intern());
            this.className = config.optString(decodeString(22, 13, '\u152c').intern());
            this.idPrefix = config.optString(decodeString(35, 16, '\u1445').intern());
            this.setName(config.optString(decodeString(51, 10, '\ud981').intern()));
            this.setAddHashCode(false);
            this.setAttachToView(!TextUtils.isEmpty(config.optString(decodeString(51, 10, '\ud981').intern())) || config.optBoolean(decodeString(61, 16, '\uaac7').intern()) || config.optBoolean(decodeString(77, 18, (char) 0).intern()));
            this.setStrict(config.optBoolean(decodeString(61, 16, '\uaac7').intern()));
            this.setFilters(TextUtils.isEmpty(config.optString(decodeString(95, 9, (char) 0).intern())) ? null : Arrays.asList(config.optString(decodeString(95, 9, (char) 0).intern()).split(decodeString(104, 1, (char) 0).intern())));
            this.setIgnoreHidden(config.optBoolean(decodeString(105, 13, '\uc5aa').intern(), true));
            this.setForceView(false);
            this.setCheckName(config.optBoolean(decodeString(118, 27, '\ud510').intern()));
            this.setPerView(config.optBoolean(decodeString(145, 17, '\ucb4f').intern()));
            this.setImmediate(config.optBoolean(decodeString(162, 9, (char) 0).intern()));
        }
        private static char[] $KEY_CHARS = {};
        private static long $KEY_SEED = 5048086249976579401L;
        private static String decodeString(final int start, final int length, final char mask) {
            final char[] _buffer = new char[length];
            for(int _i = 0; _i < length; _i++) {
                _buffer[_i] = (char) (((int) $KEY_CHARS[_i + start] ^ _i * $KEY_SEED) ^ mask);
            }
            return new String(_buffer);
        }
    }
}
