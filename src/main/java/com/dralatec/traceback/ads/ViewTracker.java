package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the set of window root views ({@link ViewMediaHelper#getChildViews()}) and tells the
 * {@link ViewListener}s which roots appeared and which went away. The set is refreshed on the main
 * thread after an activity is created, resumed, stopped or destroyed, and when a listener is added.
 */
public final class ViewTracker extends ActivityCallbackBase {
    private static ViewTracker instance;

    private Set<ViewListener> listeners = new CopyOnWriteArraySet<ViewListener>();
    private Set<View> roots = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    public static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
            Registry.getInstance().addCallback(instance);
        }
        return instance;
    }

    public final void addListener(final ViewListener listener) {
        listeners.add(listener);
        final ViewTracker self = this;
        ThreadUtils.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                self.welcome(listener);
            }
        });
    }

    public final void removeListener(ViewListener listener) {
        listeners.remove(listener);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        postRefresh();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        postRefresh();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        postRefresh();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        postRefresh();
    }

    // The window adds an activity's root view only after the resume callbacks, so the look is posted.
    private void postRefresh() {
        final ViewTracker self = this;
        ThreadUtils.postToMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                self.refresh();
            }
        });
    }

    /**
     * Tells a newly added listener about the roots already known, then looks for new ones.
     */
    final synchronized void welcome(ViewListener listener) {
        if (!listeners.contains(listener)) {
            return;
        }
        for (View view : new ArrayList<View>(roots)) {
            listener.onViewAdded(view);
        }
        refresh();
    }

    /**
     * Compares the current root views with the known ones and reports the differences.
     */
    final synchronized void refresh() {
        List<View> current = ViewMediaHelper.getChildViews();
        List<View> removed = new ArrayList<View>();
        for (View view : roots) {
            if (!current.contains(view)) {
                removed.add(view);
            }
        }
        for (View view : removed) {
            roots.remove(view);
            for (ViewListener listener : listeners) {
                listener.onViewRemoved(view);
            }
        }
        for (View view : new ArrayList<View>(current)) {
            if (roots.add(view)) {
                for (ViewListener listener : listeners) {
                    listener.onViewAdded(view);
                }
            }
        }
    }
}
