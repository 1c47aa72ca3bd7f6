/*
 * Returns the PreloadedVastData held by the DependencyHolder passed as the first argument, via
 * CoreAdapter.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.List;

final class PreloadedDataHandler implements Bridge.CallHandler {
    @Override public final Object handle(List<Object> args, AdRequestContext session) {
        return HyprMXAdapter.CoreAdapter.getPreloadedData((DependencyHolder) args.get(0));
    }
}
