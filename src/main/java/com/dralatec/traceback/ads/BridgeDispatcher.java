package com.dralatec.traceback.ads;

/**
 * Shared by all the connectors of one ad controller; the controller hands it to each connector it
 * creates.
 */
final class BridgeDispatcher {
}
