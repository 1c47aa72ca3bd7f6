/*
 * Casts the first call argument to a HyprMX Ad and returns the ad type the core adapter reads from
 * it, ignoring the session.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Ad;

import java.util.List;

final class HyprMXAdTypeHandler implements Bridge.CallHandler {
    @Override public final Object handle(List<Object> args, AdRequestContext session) {
        return HyprMXAdapter.CoreAdapter.getAdType((Ad) args.get(0));
    }
}
