package com.dralatec.traceback;

/**
 * Host callback for the status reports of the ad network connectors.
 */
public interface ConnectorStatusListener {

    void onStatusReceived(String code, String text, String detail);
}
