/*
 * Bridge call handler that casts argument 0 to AdContent and returns readMetadata's result,
 * ignoring the request context.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.AdContent;

import java.util.List;

/**
 * Returns the value read by {@link VerizonAdsNetwork#readMetadata}.
 */
final class VerizonMetadataHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return VerizonAdsNetwork.readMetadata((AdContent) args.get(0));
    }
}
