/*
 * Bridge call handler that casts argument 0 to VASPlacement and returns readCreativeInfo's result,
 * ignoring the request context entirely.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.support.VASPlacement;

import java.util.List;

/**
 * Returns the value read by {@link VerizonAdsNetwork#readCreativeInfo}.
 */
final class VerizonCreativeInfoHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return VerizonAdsNetwork.readCreativeInfo((VASPlacement) args.get(0));
    }
}
