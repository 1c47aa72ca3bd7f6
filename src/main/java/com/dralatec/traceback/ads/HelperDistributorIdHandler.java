/*
 * Returns the distributor id of the HyprMXHelper passed as the first argument, through
 * OfferAdapter.getDistributorId.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.HyprMXHelper;

import java.util.List;

final class HelperDistributorIdHandler implements Bridge.CallHandler {
    @Override public final Object handle(List<Object> args, AdRequestContext session) {
        return HyprMXAdapter.OfferAdapter.getDistributorId((HyprMXHelper) args.get(0));
    }
}
