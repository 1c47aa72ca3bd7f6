/*
 * Handler that ignores its arguments and returns the AdColony app option read by
 * AdColonyBridge.getAppOption.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class AppOptionHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext callback) {
        return AdColonyBridge.getAppOption();
    }
}
