package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Returns the value read by {@link AdEventForwarder#getAppInfo}.
 */
final class GetAppInfoHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AdEventForwarder.getAppInfo();
    }
}
