/*
 * Bridge call handler that casts argument 0 to CreativeInfo and returns readCreativeId's result;
 * the request context is unused.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.CreativeInfo;

import java.util.List;

/**
 * Returns the value read by {@link VerizonAdsNetwork#readCreativeId}.
 */
final class VerizonCreativeIdHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return VerizonAdsNetwork.readCreativeId((CreativeInfo) args.get(0));
    }
}
