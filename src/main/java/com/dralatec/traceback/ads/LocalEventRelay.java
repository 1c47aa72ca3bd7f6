package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEvent;

import org.json.JSONObject;

// Hands the event to the wrapped event on the connector handler, sharing this relay's receiver.
final class LocalEventRelay extends LocalEvent {
    /**
     * Provides the agent whose connector handler receives the post.
     */
    private BaseAdsHandler connector;
    final LocalEvent event;

    LocalEventRelay(BaseAdsHandler connector, LocalEvent event) {
        this.connector = connector;
        this.event = event;
    }

    @Override
    public final void onEvent(JSONObject data, Object... args) {
        // The receiver is copied before posting, so the wrapped event already has it when onEvent
        // runs.
        this.event.setBroadcastReceiver(this.getBroadcastReceiver());
        // The post is asynchronous, so onEvent returns before the wrapped event handles it.
        this.connector.getAgent().getConnectorHandler().post(new LocalEventPostRunnable(this, data, args));
    }
}
