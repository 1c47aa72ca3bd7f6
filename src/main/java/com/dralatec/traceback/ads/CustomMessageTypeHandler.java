/*
 * Handler that returns the type of the AdColonyCustomMessage passed as the first argument.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyCustomMessage;

import java.util.List;

final class CustomMessageTypeHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext callback) {
        return ((AdColonyCustomMessage) args.get(0)).getType();
    }
}
