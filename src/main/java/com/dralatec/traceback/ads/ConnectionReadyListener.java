package com.dralatec.traceback.ads;

/**
 * Registered on the {@link NetworkReceiver} while the device is offline. When called,
 * it removes itself from the receiver and dispatches the request again through the {@link Cache}.
 */
final class ConnectionReadyListener implements Callback {
    private RequestTask outer;
    private TraceListener listener;
    private Cache.ResultSupplier source;

    ConnectionReadyListener(RequestTask outer, TraceListener listener, Cache.ResultSupplier source) {
        this.outer = outer;
        this.listener = listener;
        this.source = source;
    }

    @Override
    public final void execute() {
        this.outer.cache.store.removeListener(this);
        this.outer.cache.dispatch(this.listener, this.source);
    }
}
