package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Returns the value read by {@link IronSourceBridge#getAppKey}.
 */
final class GetAppKeyHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return IronSourceBridge.getAppKey();
    }
}
