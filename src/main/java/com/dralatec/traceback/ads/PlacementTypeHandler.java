/*
 * Maps the name given as the first argument to a PlacementType, or to null when it is unknown.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class PlacementTypeHandler implements Bridge.CallHandler {
    @Override public final Object handle(List<Object> args, AdRequestContext session) {
        return HyprMXAdapter.CoreAdapter.placementTypeOf((String) args.get(0));
    }
}
