package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Returns the value read by {@link IronSourceBridge#getIronSourceObject}.
 */
final class GetIronSourceObjectHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return IronSourceBridge.getIronSourceObject();
    }
}
