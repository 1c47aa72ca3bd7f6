/*
 * Keeps a WebPageTracker for each tracked item, or one shared tracker, and ties it to the web
 * views found inside that item before reporting the item through Base. track configures the
 * tracker from the current Options and then takes one of four paths. It reports at once with no
 * web view, or it waits for later layouts through a listener when no web view exists yet.
 * Otherwise it attaches the found web views on the calling thread, or it posts that work to the
 * main thread. Subclasses supply the tracker, the finder chained behind it, the web-view search
 * and the item's view. Options are read on every call, so setOptions must come before track.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class WebViewHostTracker<T>
extends Base {
    /**
     * Weak keys let a tracker be dropped once its item is no longer reachable elsewhere; this map
     * is used only when perView is set, otherwise the single tracker field below is shared by all
     * items.
     */
    private Map<T, WebPageTracker> trackers = new WeakHashMap<T, WebPageTracker>();
    private WebPageTracker tracker;
    WebViewHostTracker<T>.Options options = new Options();

    @Override
    public final void setField(JSONObject json, Object webView, Object item) {
        // The web view is cast to WebView, so a non-WebView argument throws ClassCastException;
        // the cast to T is unchecked.
        super.setEntry(json, (WebView)webView, (T)item);
    }

    final void setOptions(WebViewHostTracker<T>.Options options) {
        this.options = options;
    }

    void load(T item, String prefix) {
        this.track(new JSONObject(), item, prefix);
    }

    final void track(JSONObject json, T item, String prefix) {
        // The name check is on only with checkName and a non-empty name; for example, checkName
        // true with name "" gives false.
        boolean nameCheck = this.options.checkName && !TextUtils.isEmpty(this.options.name);
        WebPageTracker itemTracker = this.options.perView ? this.trackers.get(item) : this.tracker;
        // The first call for an item, or the first call at all when shared, creates the tracker
        // and chains the finder behind it once; later calls reuse both.
        if (itemTracker == null) {
            itemTracker = this.createTracker();
            if (this.options.perView) {
                this.trackers.put(item, itemTracker);
            } else {
                this.tracker = itemTracker;
            }
            itemTracker.setNext(this.createFinder());
        }
        // Every call resets the tracker and reapplies the current options and prefix, so options
        // changed since the last call take effect here.
        itemTracker.release();
        itemTracker.configure(this.options.name, this.options.filters, nameCheck, this.options.ignoreHidden, this.options.strict);
        itemTracker.setPrefix(prefix);
        // Without attachToView no web views are searched and the item is reported with a null web
        // view.
        if (!this.options.attachToView) {
            super.setField(json, null, item);
            return;
        }
        List<WebView> webViews = new ArrayList<WebView>();
        this.collectWebViews(item, webViews);
        // When nothing is found, or when forceView is on, a layout listener on the item's view
        // looks again after later layouts.
        if (webViews.size() == 0 || this.options.forceView) {
            View view = this.findView(item);
            if (view != null) {
                view.addOnLayoutChangeListener(new WebViewLayoutListener(this, item));
            }
            // Only an empty search ends the call here; with forceView and web views present, the
            // flow goes on to attach them.
            if (webViews.size() == 0) {
                super.setField(json, null, item);
                return;
            }
        }
        // With immediate off, the web views are attached on the calling thread and the item is
        // reported with the first of them. With immediate on, WebViewAttachTask does the same
        // later on the main thread.
        if (!this.options.immediate) {
            this.attachWebViews(item, webViews);
            super.setField(json, webViews.get(0), item);
            return;
        }
        ThreadUtils.getMainHandler().post(new WebViewAttachTask(this, item, webViews, json));
    }

    void flush(T item) {
        // The item must have gone through track first; otherwise the tracker is null and this
        // throws NullPointerException.
        WebPageTracker itemTracker = this.options.perView ? this.trackers.get(item) : this.tracker;
        this.setItem(new JSONObject(), itemTracker.getActiveView(), item);
    }

    private void attachWebViews(T item, List<WebView> webViews) {
        WebPageTracker itemTracker = this.options.perView ? this.trackers.get(item) : this.tracker;
        itemTracker.attachViews(webViews);
        // With addHashCode, the prefix set in track is replaced by the hex hash of the first web
        // view; for example, hash 255 gives "ff".
        if (this.options.addHashCode) {
            itemTracker = this.options.perView ? this.trackers.get(item) : this.tracker;
            itemTracker.setPrefix(Integer.toHexString(webViews.get(0).hashCode()));
        }
    }

    @Override
    protected final String idOf(Object item) {
        return (this.options.perView ? this.trackers.get(item) : this.tracker).idOf(item);
    }

    /**
     * Reports the item through Base's setField, which this class overrides; used by the deferred
     * {@link WebViewAttachTask}.
     */
    final void reportField(JSONObject json, WebView webView, T item) {
        super.setField(json, webView, item);
    }

    abstract JsonValueSink<WebView, T> createFinder();

    abstract WebPageTracker createTracker();

    abstract void collectWebViews(T item, List<WebView> webViews);

    abstract View findView(T item);

    /**
     * Raw-typed static entry that lets WebViewLayoutListener reach the private attachWebViews.
     */
    static void attachWebViewsOf(WebViewHostTracker viewTracker, Object item, List webViews) {
        viewTracker.attachWebViews(item, webViews);
    }

    /**
     * Mutable settings read by track on every call. All flags default to false and the name and
     * filters to null. Setters return this for chaining, and forceView is package-visible so the
     * layout listener can read it.
     */
    public class Options {
        private List<String> filters;
        private boolean attachToView;
        boolean forceView;
        private boolean strict;
        private boolean checkName;
        private boolean perView;
        private String name;
        private boolean immediate;
        private boolean ignoreHidden;
        private boolean addHashCode;

        public final WebViewHostTracker<T>.Options setName(String name) {
            this.name = name;
            return this;
        }

        public final WebViewHostTracker<T>.Options setFilters(List<String> filters) {
            this.filters = filters;
            return this;
        }

        public final WebViewHostTracker<T>.Options setAddHashCode(boolean addHashCode) {
            this.addHashCode = addHashCode;
            return this;
        }

        public final WebViewHostTracker<T>.Options setIgnoreHidden(boolean ignoreHidden) {
            this.ignoreHidden = ignoreHidden;
            return this;
        }

        public final WebViewHostTracker<T>.Options setCheckName(boolean checkName) {
            this.checkName = checkName;
            return this;
        }

        public final WebViewHostTracker<T>.Options setForceView(boolean forceView) {
            this.forceView = forceView;
            return this;
        }

        public final WebViewHostTracker<T>.Options setAttachToView(boolean attachToView) {
            this.attachToView = attachToView;
            return this;
        }

        public final WebViewHostTracker<T>.Options setStrict(boolean strict) {
            this.strict = strict;
            return this;
        }

        public final WebViewHostTracker<T>.Options setPerView(boolean perView) {
            this.perView = perView;
            return this;
        }

        public final WebViewHostTracker<T>.Options setImmediate(boolean immediate) {
            this.immediate = immediate;
            return this;
        }
    }
}
