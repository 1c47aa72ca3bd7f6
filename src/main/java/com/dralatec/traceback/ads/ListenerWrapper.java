package com.dralatec.traceback.ads;

/**
 * A generic class which holds a wrapped listener.
 * <p>
 * ListenerWrapper holds a single instance of the listener interface.
 * </p>
 * @param <T> Interface to wrap
 */
public class ListenerWrapper<T> implements Supplier<T> {
    /**
     * Listener to wrap
     */
    private T listener;

    /**
     * The constructor for ListenerWrapper.
     *
     * @param listener Listener to wrap
     */
    public ListenerWrapper(T listener) {
        this.listener = listener;
    }

    /**
     * Returns the wrapped listener.
     * Wrapper implementations should check if the listener is a null object before dispatching.
     *
     * @return Wrapped listener
     */
    @Override
    public final T get() {
        return listener;
    }

}
