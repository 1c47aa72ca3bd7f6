/*
 * Returns the distributor id of the DependencyHolder passed as the first argument, through
 * CoreAdapter.getDistributorId, casting that argument first.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.List;

final class DistributorIdHandler implements Bridge.CallHandler {
    @Override public final Object handle(List<Object> args, AdRequestContext session) {
        return HyprMXAdapter.CoreAdapter.getDistributorId((DependencyHolder) args.get(0));
    }
}
