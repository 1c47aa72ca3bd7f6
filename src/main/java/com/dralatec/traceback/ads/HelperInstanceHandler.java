/*
 * Ignores its arguments and returns the HyprMXHelper instance given by OfferAdapter.getHelper.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class HelperInstanceHandler implements Bridge.CallHandler {
    @Override public final Object handle(List<Object> args, AdRequestContext session) {
        return HyprMXAdapter.OfferAdapter.getHelper();
    }
}
