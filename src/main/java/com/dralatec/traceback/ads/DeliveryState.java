package com.dralatec.traceback.ads;

import android.os.SystemClock;

/**
 * The state of one connector entry of the status report: how far its load has come (its phase),
 * what ended it if something went wrong (its status code), the connector it got, and when its load
 * started and ended. Each change of phase or status code is told to the status dispatcher, which
 * sends the report once no entry is active. Used on the main thread, like the dispatcher.
 */
final class DeliveryState {

    /**
     * How far the load of an entry has come.
     */
    enum Phase {
        NONE(false),
        /** The settings turn the connector off. */
        DISABLED(true),
        /** The connector script is requested. */
        LOADING(false),
        /** The connector is being checked and started. */
        REFRESHING(false),
        /** The controller is done with the connector without starting it. */
        STARTED(true),
        /** The connector was started. */
        SUCCEEDED(true);

        private final boolean done;

        Phase(boolean done) {
            this.done = done;
        }
    }

    /**
     * What ended the load of an entry; any code but NONE ends it.
     */
    enum StatusCode {
        NONE,
        /** The connector needs a newer version of this SDK. */
        PENDING,
        SOURCED,
        EXTENDED,
        /** Requesting the connector failed. */
        DELIVERY_FAILED,
        /** The network's SDK version is outside the connector's range. */
        SKIPPED,
        /** Checking the connector failed. */
        HANDLING_FAILED,
        /** Starting the connector failed. */
        FINISH_FAILED
    }

    private final String key;
    private final StatusDispatcher dispatcher;
    private final long baseTime;
    private Phase phase = Phase.NONE;
    private StatusCode statusCode = StatusCode.NONE;
    private String name;
    private String sourceId;
    private Object extra;
    private long startTime;
    private long endTime;

    DeliveryState(String key, StatusDispatcher dispatcher) {
        this.key = key;
        this.dispatcher = dispatcher;
        this.baseTime = SystemClock.elapsedRealtime();
    }

    final void setPhase(Phase phase) {
        this.phase = phase;
        if (phase == Phase.LOADING && startTime == 0L) {
            startTime = SystemClock.elapsedRealtime();
        }
        changed();
    }

    final void setStatusCode(StatusCode statusCode) {
        this.statusCode = statusCode;
        changed();
    }

    /**
     * Keeps the connector the entry got.
     *
     * @param fromKeptCopy whether the connector was built from the kept copy of its script rather
     *                     than from a fresh download
     */
    final void update(TracebackConnector connector, boolean fromKeptCopy) {
        name = connector.getName();
        sourceId = connector.getValue();
        extra = fromKeptCopy;
    }

    /**
     * @return whether the entry's load is still under way
     */
    final boolean isActive() {
        return !phase.done && statusCode == StatusCode.NONE;
    }

    final boolean isCompleted() {
        return phase == Phase.SUCCEEDED;
    }

    final String getKey() {
        return key;
    }

    final String getName() {
        return name;
    }

    final Phase getPhase() {
        return phase;
    }

    final String getDetail() {
        return phase.name();
    }

    final StatusCode getStatusCode() {
        return statusCode;
    }

    final String getData() {
        return statusCode.name();
    }

    final String getSourceId() {
        return sourceId;
    }

    final Object getExtra() {
        return extra;
    }

    final long getBaseTime() {
        return baseTime;
    }

    final long getStartTime() {
        return startTime;
    }

    final long getEndTime() {
        return endTime;
    }

    private void changed() {
        if (endTime == 0L && !isActive()) {
            endTime = SystemClock.elapsedRealtime();
        }
        dispatcher.onStatusReceived(key, getDetail(), getData());
    }
}
