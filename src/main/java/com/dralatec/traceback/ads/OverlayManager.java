/*
 * Keeps the position and timing of the most recent finished touch across all activities. Once
 * attachOverlay runs, the manager hears activity resumes and wraps the window callback of the
 * current activity and of each resumed one in a TouchRecorder. Each wrapper feeds every touch
 * event to record, which holds the pending press in downX, downY and downTime and, on release or
 * cancel, publishes a new Frame to lastTouch for getLastTouch to read from any thread.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/**
 * Records the user's last touch on the app's screens. {@link #attachOverlay()} lays a pass-through
 * window callback over each activity as it resumes; every touch it sees is recorded as a
 * {@link Frame} (x, y, start time, end time) and then handed on unchanged.
 */
public final class OverlayManager extends ActivityCallbackBase {
    /**
     * Lazily created process-wide instance; getInstance is synchronized so only one is ever built.
     */
    private static OverlayManager instance;

    /**
     * Replaced with a new Frame rather than changed in place, and volatile, so getLastTouch sees a
     * whole touch without taking the lock.
     */
    private volatile Frame lastTouch = new Frame(-1, -1, -1L, -1L);
    /**
     * The press in progress; written and read only inside the synchronized record.
     */
    private int downX;
    private int downY;
    /**
     * -1 means no press is pending; record only closes a touch when this is 0 or more.
     */
    private long downTime = -1L;
    private boolean attached;

    public static synchronized OverlayManager getInstance() {
        if (instance == null) {
            instance = new OverlayManager();
        }
        return instance;
    }

    /**
     * Starts watching the touches of the current activity and of every activity resumed later;
     * later calls do nothing.
     */
    public final void attachOverlay() {
        // Only the flag test and set need the lock; the first caller goes on to register, later
        // callers return here.
        synchronized (this) {
            if (attached) {
                return;
            }
            attached = true;
        }
        // Registers for later resumes before looking at the current activity, so one resuming in
        // between is still watched; if it gets watched twice, watch's instanceof check keeps it
        // from being wrapped twice.
        Registry.getInstance().addCallback(this);
        final Activity current = Registry.getInstance().getCurrentActivity();
        if (current != null) {
            // The current activity's callback is swapped through ThreadUtils.runOnMainThread
            // rather than on the calling thread; with no current activity only the resume hook is
            // set.
            ThreadUtils.runOnMainThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    watch(current);
                }
            });
        }
    }

    /**
     * @return the last finished touch; its times are -1 when there has been none
     */
    public final Frame getLastTouch() {
        // No lock needed; a press still held down is not visible here until it is released or
        // cancelled.
        return lastTouch;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Runs on every resume, so an activity whose callback was replaced since its last wrap
        // gets wrapped again.
        watch(activity);
    }

    /**
     * Skips a null window or callback, and a callback that is already a TouchRecorder, so repeated
     * resumes do not stack wrappers.
     */
    private void watch(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        Window.Callback callback = window.getCallback();
        if (callback != null && !(callback instanceof TouchRecorder)) {
            window.setCallback(new TouchRecorder(callback));
        }
    }

    /**
     * Synchronized because the pending press fields are shared by all wrapped windows. Raw
     * coordinates are screen-based and truncated to int: a down at (120.7, 300.2) at 1000 ms then
     * an up at 1250 ms gives Frame(120, 300, 1000, 1250).
     */
    final synchronized void record(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
            // Cancel closes a touch just as release does; moves and extra pointers fall to default
            // and change nothing, so only the first press's position is kept.
            case MotionEvent.ACTION_CANCEL:
                // An up or cancel with no recorded down, such as a gesture begun before the window
                // was wrapped, is dropped.
                if (downTime >= 0) {
                    lastTouch = new Frame(downX, downY, downTime, System.currentTimeMillis());
                    // Cleared so a second up or cancel cannot publish the same press again.
                    downTime = -1L;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Records each touch event, then passes every call to the activity's own window callback.
     */
    final class TouchRecorder implements Window.Callback {
        /**
         * The activity's previous callback; every method below hands its call and return value
         * straight to it.
         */
        private final Window.Callback wrapped;

        TouchRecorder(Window.Callback wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Recorded before forwarding, so the touch counts whether or not the wrapped callback
            // consumes it.
            record(event);
            return wrapped.dispatchTouchEvent(event);
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            return wrapped.dispatchKeyEvent(event);
        }

        @Override
        public boolean dispatchKeyShortcutEvent(KeyEvent event) {
            return wrapped.dispatchKeyShortcutEvent(event);
        }

        @Override
        public boolean dispatchTrackballEvent(MotionEvent event) {
            return wrapped.dispatchTrackballEvent(event);
        }

        @Override
        public boolean dispatchGenericMotionEvent(MotionEvent event) {
            return wrapped.dispatchGenericMotionEvent(event);
        }

        @Override
        public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
            return wrapped.dispatchPopulateAccessibilityEvent(event);
        }

        @Override
        public View onCreatePanelView(int featureId) {
            return wrapped.onCreatePanelView(featureId);
        }

        @Override
        public boolean onCreatePanelMenu(int featureId, Menu menu) {
            return wrapped.onCreatePanelMenu(featureId, menu);
        }

        @Override
        public boolean onPreparePanel(int featureId, View view, Menu menu) {
            return wrapped.onPreparePanel(featureId, view, menu);
        }

        @Override
        public boolean onMenuOpened(int featureId, Menu menu) {
            return wrapped.onMenuOpened(featureId, menu);
        }

        @Override
        public boolean onMenuItemSelected(int featureId, MenuItem item) {
            return wrapped.onMenuItemSelected(featureId, item);
        }

        @Override
        public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
            wrapped.onWindowAttributesChanged(attrs);
        }

        @Override
        public void onContentChanged() {
            wrapped.onContentChanged();
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            wrapped.onWindowFocusChanged(hasFocus);
        }

        @Override
        public void onAttachedToWindow() {
            wrapped.onAttachedToWindow();
        }

        @Override
        public void onDetachedFromWindow() {
            wrapped.onDetachedFromWindow();
        }

        @Override
        public void onPanelClosed(int featureId, Menu menu) {
            wrapped.onPanelClosed(featureId, menu);
        }

        @Override
        public boolean onSearchRequested() {
            return wrapped.onSearchRequested();
        }

        @Override
        public boolean onSearchRequested(SearchEvent searchEvent) {
            return wrapped.onSearchRequested(searchEvent);
        }

        @Override
        public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
            return wrapped.onWindowStartingActionMode(callback);
        }

        @Override
        public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
            return wrapped.onWindowStartingActionMode(callback, type);
        }

        @Override
        public void onActionModeStarted(ActionMode mode) {
            wrapped.onActionModeStarted(mode);
        }

        @Override
        public void onActionModeFinished(ActionMode mode) {
            wrapped.onActionModeFinished(mode);
        }

        @Override
        public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
            wrapped.onProvideKeyboardShortcuts(data, menu, deviceId);
        }

        @Override
        public void onPointerCaptureChanged(boolean hasCapture) {
            wrapped.onPointerCaptureChanged(hasCapture);
        }
    }
}
