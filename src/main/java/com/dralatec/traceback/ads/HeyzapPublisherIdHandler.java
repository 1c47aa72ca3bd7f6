/*
 * Returns the Heyzap adapter's publisher id, taking nothing from the call's arguments or from its
 * context.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class HeyzapPublisherIdHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AbstractHeyzapAdapter.publisherId();
    }
}
