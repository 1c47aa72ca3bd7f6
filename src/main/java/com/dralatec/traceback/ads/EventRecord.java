package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stored event as the sender handles it: the record kept in the event store, with the priority it was
 * stored under. In the send queue records are ordered by priority, the lower value first.
 */
final class EventRecord implements Comparable<EventRecord> {
    // The key's original value is not in the code; the constant holds its own field name.
    static final String PRIORITY = "PRIORITY";

    private final JsonEnvelope record;

    EventRecord(JsonEnvelope record) {
        this.record = record;
    }

    final JsonEnvelope getRecord() {
        return record;
    }

    /**
     * The event itself: the record's payload, not a copy, so that what is changed here is stored with it.
     */
    final JSONObject toJson() {
        return record.getPayload();
    }

    final String getName() {
        return toJson().optString(EventSendTask.nameKey());
    }

    final String getUserId() {
        return toJson().optString(JsonKeys.USER_ID);
    }

    final void setUserId(String userId) {
        put(JsonKeys.USER_ID, userId);
    }

    final int getPriority() {
        return toJson().optInt(PRIORITY);
    }

    final void setPriority(int priority) {
        put(PRIORITY, priority);
    }

    private void put(String key, Object value) {
        try {
            toJson().put(key, value);
        } catch (JSONException ignored) {
            // only a null key throws
        }
    }

    @Override
    public final int compareTo(EventRecord other) {
        return Integer.compare(getPriority(), other.getPriority());
    }
}
