/*
 * Returns the JSON parameters of the PreloadedVastData passed as the first argument, through
 * CoreAdapter.getParameters.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.model.PreloadedVastData;

import java.util.List;

final class VastParametersHandler implements Bridge.CallHandler {
    @Override public final Object handle(List<Object> args, AdRequestContext session) {
        return HyprMXAdapter.CoreAdapter.getParameters((PreloadedVastData) args.get(0));
    }
}
