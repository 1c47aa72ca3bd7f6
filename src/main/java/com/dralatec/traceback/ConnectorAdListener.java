package com.dralatec.traceback;

/**
 * Listener that a connector registers with its BaseConnector: told when the connector is loaded and when
 * it shuts down.
 */
public interface ConnectorAdListener {

    void onLoaded();

    void unregisterFromAllEvents();

    void onShutdown();
}
