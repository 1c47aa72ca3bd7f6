package com.dralatec.traceback.ads;

/**
 * One row of the live-events overlay: an event as {@link DialogController} received it.
 */
public final class TraceEvent {
    private final String label;
    private final long timestamp;
    private final EventSource source;
    private final String name;
    private final String category;

    public TraceEvent(String label, long timestamp, EventSource source, String name, String category) {
        this.label = label;
        this.timestamp = timestamp;
        this.source = source;
        this.name = name;
        this.category = category;
    }

    public final String getLabel() {
        return label;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    /**
     * @return the event's fields, shown when the row is selected
     */
    public final EventSource getSource() {
        return source;
    }

    public final String getName() {
        return name;
    }

    public final String getCategory() {
        return category;
    }
}
