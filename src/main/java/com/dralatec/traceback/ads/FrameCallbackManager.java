package com.dralatec.traceback.ads;

import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hands every display frame to the registered {@link FrameListener}s. Once {@link #register()} has been
 * called, the frame callback is posted on the main thread while there are listeners; it then re-posts itself
 * for each following frame until none is left.
 */
public final class FrameCallbackManager implements Choreographer.FrameCallback {
    private static FrameCallbackManager instance;

    private Set<FrameListener> listeners = new CopyOnWriteArraySet<FrameListener>();
    private boolean registered;
    // Whether the frame callback is waiting for the next frame
    private boolean posted;

    public static synchronized FrameCallbackManager getInstance() {
        if (instance == null) {
            instance = new FrameCallbackManager();
        }
        return instance;
    }

    /**
     * Starts the per-frame callback; later calls do nothing.
     */
    public final void register() {
        synchronized (this) {
            if (registered) {
                return;
            }
            registered = true;
        }
        post();
    }

    private void post() {
        synchronized (this) {
            if (!registered || posted || listeners.isEmpty()) {
                return;
            }
            posted = true;
        }
        final FrameCallbackManager self = this;
        ThreadUtils.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                Choreographer.getInstance().postFrameCallback(self);
            }
        });
    }

    public final void addListener(FrameListener listener) {
        if (listener != null) {
            listeners.add(listener);
            post();
        }
    }

    public final void removeListener(FrameListener listener) {
        listeners.remove(listener);
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        for (FrameListener listener : listeners) {
            try {
                listener.onFrame(frameTimeNanos);
            } catch (Throwable t) {
                ErrorReporter.logThrowable(getClass().getSimpleName(), "frame listener failed", t);
            }
        }
        synchronized (this) {
            posted = !listeners.isEmpty();
            if (!posted) {
                return;
            }
        }
        Choreographer.getInstance().postFrameCallback(this);
    }
}
