/*
 * Handler that returns the zone type of the AdColonyZone passed as the first argument.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyZone;

import java.util.List;

final class ZoneTypeHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext callback) {
        return ((AdColonyZone) args.get(0)).getZoneType();
    }
}
