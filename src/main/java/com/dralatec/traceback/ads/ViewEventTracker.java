/*
 * Ties layout changes of app views to tracking work. The constructor registers listenerHook with
 * the ViewTracker singleton, so each view it reports gets the one shared layoutListener. Each
 * layout change then calls trackView, which resolves the target class once, checks the current
 * activity and the ignored activity names, and posts a LayoutRunnable to a background thread.
 * findViews gathers candidate views and processViews reports them: it either attaches a
 * WebViewResolver chain to each matching web view or reports the view directly through setField.
 * configure swaps the settings, and release takes back every listener the tracker added.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class ViewEventTracker extends Base {
    static int tickA = 0;
    static int tickB = 1;

    /**
     * Each web view is mapped to the resolver that processViews attached to it; as a WeakHashMap
     * it holds its keys weakly, so an entry does not keep a web view alive.
     */
    Map<WebView, WebPageTracker> observers = new WeakHashMap<WebView, WebPageTracker>();
    /**
     * Records views already handled. processViews checks it so that each web view gets only one
     * resolver, and so that in skipAll mode a view is reported again only when recursive is set.
     */
    Map<View, ViewEventTracker> trackedViews = new WeakHashMap<View, ViewEventTracker>();
    /**
     * Holds the views that currently carry layoutListener, so that release can detach it from each
     * of them.
     */
    private Map<View, View.OnLayoutChangeListener> layoutListeners = new WeakHashMap<View, View.OnLayoutChangeListener>();
    Config config = new Config();
    List<View> viewsToTrack = new ArrayList<View>();
    /**
     * A null filter makes shouldTrack accept every view.
     */
    private ViewPredicate filter;

    private View.OnLayoutChangeListener layoutListener;

    private ViewListener listenerHook;
    /**
     * Resolved lazily from config.targetClassName on the first successful trackView.
     */
    Class targetClass;

    /**
     * Always returns null; its only effect is on the static counters.
     */
    @Override
    protected final String idOf(Object object) {
        tickA = (tickB + 33) % 128;
        tickB = (tickA + 79) % 128;
        return null;
    }

    /**
     * Builds the settings from JSON, then creates one layout listener that all views share, and
     * registers the hook with the ViewTracker singleton; release must be called to drop that
     * registration.
     */
    ViewEventTracker(JSONObject config, ViewPredicate filter) {
        this.config = new Config(config);
        this.filter = filter;
        final ViewEventTracker outer = this;
        this.layoutListener = new View.OnLayoutChangeListener() {
            private static int decodeA = 1;
            private static int decodeB = 0;
            private static boolean decodeFromChars = true;
            private static boolean decodeFromBytes = true;
            private static int decodeShift = 24;
            private static char[] decodeTable = {};

            // Decodes a string from table offsets taken in reverse order
            private static String decodeString(int offset, int[] codes, String chars, String bytes) {
                decodeB = (decodeA + 15) % 128;
                byte[] byteCodes = bytes != null ? bytes.getBytes(Charset.forName("ISO-8859-1")) : null;
                char[] charCodes = null;
                if (chars != null) {
                    decodeA = (decodeB + 31) % 128;
                    charCodes = chars.toCharArray();
                }
                char[] table = decodeTable;
                int shift = decodeShift;
                // Picks the source: the byte string when decodeFromBytes is set, otherwise the
                // char string when decodeFromChars is set, otherwise the int array. Byte codes
                // have the offset added, while char and int codes have it subtracted before the
                // table lookup.
                if (!decodeFromBytes) {
                    if (decodeFromChars) {
                        int length = charCodes.length;
                        char[] result = new char[length];
                        for (int i = 0; i < length; i++) {
                            decodeA = (decodeB + 85) % 128;
                            result[i] = (char) (table[charCodes[length - 1 - i] - offset] - shift);
                        }
                        return new String(result);
                    }
                    int length = codes.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
                    }
                    return new String(result);
                }
                int length = byteCodes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[byteCodes[length - 1 - i] + offset] - shift);
                }
                return new String(result);
            }

            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                decodeB = (decodeA + 59) % 128;
                // Any Throwable from trackView is logged here and swallowed, so it never reaches
                // the framework's layout pass.
                try {
                    outer.trackView(view);
                } catch(Throwable e) {
                    ErrorReporter.logThrowable(decodeString(127, null, null,
                            "").intern(), decodeString(
                            127, null, null,
                            "").intern(), e);
                    return;
                }
                decodeB = (decodeA + 27) % 128;
            }
        };
        this.listenerHook = new ViewListener() {
            @Override
            public void onViewAdded(View view) {
                // Adds the shared listener and records the view; onViewRemoved reverses both
                // steps, keeping layoutListeners in step with the views that carry the listener.
                view.addOnLayoutChangeListener(layoutListener);
                layoutListeners.put(view, layoutListener);
            }

            @Override
            public void onViewRemoved(View view) {
                view.removeOnLayoutChangeListener(layoutListener);
                layoutListeners.remove(view);
            }
        };

        ViewTracker.getInstance().addListener(this.listenerHook);
    }

    /**
     * Replaces only the settings and the filter. targetClass keeps whatever class was resolved
     * earlier, because trackView loads it only while it is null.
     */
    final void configure(JSONObject config, ViewPredicate filter) {
        this.config = new Config(config);
        this.filter = filter;
        tickA = (tickB + 19) % 128;
    }

    /**
     * Unregisters the hook first so that no new views gain the listener. It then copies the keys,
     * because the map is cleared before the loop, and detaches the listener from each copied view.
     */
    final void release() {
        idOf(null);
        ViewTracker.getInstance().removeListener(this.listenerHook);
        Set<View> toRemove = new HashSet<View>(this.layoutListeners.keySet());
        this.layoutListeners.clear();
        tickB = (tickA + 81) % 128;
        for (Iterator<View> iterator = toRemove.iterator(); iterator.hasNext(); ) {
            View view = iterator.next();
            view.removeOnLayoutChangeListener(this.layoutListener);
            tickA = (tickB + 37) % 128;
        }

    }

    public final void trackView(View view) {
        tickA = (tickB + 89) % 128;

        try {
            if(this.targetClass == null) {
                tickA = (tickB + 51) % 128;
                // Class.forName throws when the name is unknown. The catch below logs the error
                // with the class name, and targetClass stays null, so the next call tries again.
                this.targetClass = Class.forName(this.config.targetClassName);
            }

            // With no current activity nothing is posted, and the view is not looked at again
            // until its next layout change.
            Activity activity = Registry.getInstance().getCurrentActivity();
            if(activity == null) {
                return;
            }

            // Views whose owning activity class is listed are skipped. A view with no Activity in
            // its context chain gets null from getActivity and so passes this check.
            if(!this.config.ignoredClassNames.isEmpty()) {
                tickB = (tickA + 57) % 128;
                Activity viewActivity = ViewFinder.getActivity(view);
                if(viewActivity != null) {
                    String viewOwnerName = viewActivity.getClass().getName();
                    if (this.config.ignoredClassNames.contains(viewOwnerName)) {
                        return;
                    }
                }
            }
            // The runnable receives the current activity, which is not necessarily the activity
            // that owns the view.
            ThreadUtils.postToBackgroundThread(new LayoutRunnable(this, activity, view));
            return;
        } catch (Throwable e) {
            TraceLogger.errorTestOnly(decodeString(new int[]{}, 14).intern(), decodeString(new int[]{}, 20).intern() + this.config.targetClassName + decodeString(new int[]{}, 3).intern() + e.getLocalizedMessage());

        }
    }

    final boolean shouldTrack(View view) {
        tickB = (tickA + 79) % 128;
        if(this.filter == null || this.filter.test(view)) {
            tickA = (tickB + 39) % 128;
            return true;
        }

        return false;
    }

    // Collects target views under the given view, or in the whole activity when there is no view
    static void findViews(Activity activity, View view, Class targetClass, boolean wrapWebViews, List ignoredIds, List result) {
        tickA = (tickB + 77) % 128;
        // With a view, only its descendants are searched and the view itself is not. Without one,
        // the whole decor view of the activity window is searched with any id. No class name is
        // passed, so any subclass of targetClass matches, and wrapWebViews decides whether the
        // search goes on inside the views it matched.
        if(view != null) {
            ViewFinder.collectViews(view, targetClass, null, false, wrapWebViews, ignoredIds, result);
            return;
        }
        ViewFinder.findViewsInActivity(activity, targetClass, -1, null, false, wrapWebViews, ignoredIds, result);
        tickA = (tickB + 43) % 128;
    }

    // Attaches handlers to the web views found under the given views, or reports the views directly
    static void processViews(ViewEventTracker tracker, List views) {
        tickA = (tickB + 49) % 128;
        for(int i = 0; i < views.size(); i++) {
            View currentView = (View)views.get(i);
            Config config = tracker.config;
            if(tracker.shouldTrack(currentView)) {
                // In normal mode the tracker looks for web views. Because ViewFinder never matches
                // the root of a search, a view that is itself a WebView is added by hand below.
                if(!config.skipAll) {
                    List webViews = new ArrayList<WebView>();
                    ViewFinder.collectViewsAnyName(currentView, WebView.class, false, config.wrapWebViews, config.ignoredIds, webViews);
                    if(currentView instanceof WebView) {
                        tickA = (tickB + 17) % 128;
                        webViews.add((WebView)currentView);
                    }
                    Iterator iterator = webViews.iterator();
                    while(iterator.hasNext()) {
                        WebView webView = (WebView)iterator.next();
                        // Web views that already have a resolver are skipped, so setup runs at
                        // most once per web view.
                        if(tracker.trackedViews.get(webView) == null) {
                            tickA = (tickB + 103) % 128;
                            // Only web views whose runtime class name starts with classPrefix get
                            // a resolver.
                            if(webView.getClass().getName().startsWith(config.classPrefix)) {
                                WebPageTracker handler = new WebViewResolver();
                                tracker.observers.put(webView, handler);
                                // extraClasses is split on a separator into a list of names; an
                                // empty value passes null instead of a list.
                                handler.configure(config.selector, TextUtils.isEmpty(config.extraClasses)? null : Arrays.asList(config.extraClasses.split(decodeString(new int[]{}, 1).intern())), config.followChildren, config.ignoreSubclasses, config.enabled);
                                handler.setNext(new TrackerObserver(tracker));
                                handler.attachView(webView);
                                // The prefix is the hex form of the view's hash code; for example,
                                // a hash code of 255 gives "ff".
                                handler.setPrefix(Integer.toHexString(webView.hashCode()));
                                tracker.trackedViews.put(webView, tracker);
                                tickA = (tickB + 117) % 128;
                            }
                        }
                        tickA = (tickB + 43) % 128;
                    }
                } else {
                    // In skipAll mode the view itself is reported with an empty JSON object. The
                    // first sighting marks it as tracked, and later sightings report it again only
                    // when recursive is set.
                    if(tracker.trackedViews.get(currentView) == null) {
                        tracker.trackedViews.put(currentView, tracker);
                        tracker.setField(new JSONObject(), currentView, null);
                    } else if(config.recursive) {
                        tracker.setField(new JSONObject(), currentView, null);
                    }
                }
            }
        }
        tickB = (tickA + 85) % 128;
    }

    /**
     * Reads the ints in pairs, splitting each int into its high and low 16 bits to fill a
     * four-char block. Each block goes through BlowfishCipher.processBlock with the flag false and
     * a copy of decodeKeys, so the shared array is left as is. The output is cut to len chars; for
     * example, 4 ints give 8 chars from two blocks. ints must have an even length, and len can be
     * at most twice that length.
     */
    static String decodeString(int[] ints, int len) {
        char[] block = new char[4];
        char[] result = new char[ints.length << 1];
        int[] keys = (int[])decodeKeys.clone();
        for (int i = 0; i < ints.length; i += 2) {
            tickA = (tickB + 87) % 128;
            block[0] = (char)(ints[i] >> 16);
            block[1] = (char)ints[i];
            block[2] = (char)(ints[i + 1] >> 16);
            block[3] = (char)ints[i + 1];
            BlowfishCipher.processBlock(block, keys, false);
            result[i << 1] = block[0];
            result[(i << 1) + 1] = block[1];
            result[(i << 1) + 2] = block[2];
            result[(i << 1) + 3] = block[3];
        }
        String s = new String(result, 0, len);
        tickA = (tickB + 91) % 128;
        return s;
    }

    private static int[] decodeKeys = {};

    public final class Config {
        static int tickC = 0;
        static int tickD = 1;

        private static char[] decodeChars = {};
        private static long decodeSeed = 5823310242167773958L;

        /**
         * Starts empty, so trackView skips the owner-activity check unless the JSON supplies
         * names.
         */
        private List<String> ignoredClassNames = new ArrayList<String>();
        List<Integer> ignoredIds = new ArrayList<Integer>();

        private String selector;
        private String classPrefix;
        private String targetClassName;

        private String extraClasses;

        private boolean skipAll;
        private boolean recursive;
        boolean wrapWebViews;
        private boolean followChildren;
        private boolean ignoreSubclasses;
        private boolean enabled;
        boolean runOnUi;

        /**
         * All strings start null and all flags false. This instance only serves until the JSON
         * constructor replaces it.
         */
        public Config() {
        }


        /**
         * Settings are read by key. A missing key gives an empty string or false, except
         * followChildren and runOnUi, which default to true.
         */
        public Config(JSONObject config) {
            this.targetClassName = config.optString(unscramble(0, 15, '\u3dd6').intern());
            this.classPrefix = config.optString(unscramble(15, 13, '\ucea8').intern());
            this.selector = config.optString(unscramble(28, 10, '\0').intern());
            this.enabled = config.optBoolean(unscramble(38, 16, '\0').intern());
            // read but not kept
            config.optBoolean(unscramble(54, 18, '\0').intern());
            this.extraClasses = config.optString(unscramble(72, 9, '\uc996').intern());
            this.skipAll = config.optBoolean(unscramble(81, 10, '\u1ce4').intern());
            this.recursive = config.optBoolean(unscramble(91, 18, '\0').intern());
            this.wrapWebViews = config.optBoolean(unscramble(109, 9, '\u0acd').intern());
            this.followChildren = config.optBoolean(unscramble(118, 13, '\ub0e8').intern(), true);
            this.ignoreSubclasses = config.optBoolean(unscramble(131, 27, '\u1d18').intern());
            this.runOnUi = config.optBoolean(unscramble(158, 24, '\uc207').intern(), true);

            List<Integer> tempList = JsonUtils.jsonArrayToList(config.optJSONArray(unscramble(182, 7, '\u0b90').intern()));
            // A list replaces the empty default only when JsonUtils returns one.
            if(tempList != null) {
                this.ignoredIds = tempList;
            }
            List<String> tempStringList = JsonUtils.jsonArrayToList(config.optJSONArray(unscramble(189, 18, '\0').intern()));
            if(tempStringList != null) {
                this.ignoredClassNames = tempStringList;
            }
        }
        /**
         * Each char is the table char at offset + i, XORed with i * decodeSeed and with key, then
         * cut to 16 bits.
         */
        private static String unscramble(int offset, int length, char key) {
            tickC = (tickD + 41) % 128;

            char[] chars = new char[length];

            for (int i = 0; i < length; i++) {
                chars[i] = (char)(decodeChars[offset + i] ^ i * decodeSeed ^ key);
            }
            String s = new String(chars);
            tickC = (tickD + 87) % 128;
            if(tickC % 2 != 0) {
                int trap = 33 / 0;
                return s;
            }
            return s;
        }
    }

}
