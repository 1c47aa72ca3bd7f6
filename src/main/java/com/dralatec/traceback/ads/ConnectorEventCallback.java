package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Receiver of a named event with its arguments, which it passes on to a connector's script.
 */
interface ConnectorEventCallback {

    void onEventReceived(String name, List<Object> args);
}
