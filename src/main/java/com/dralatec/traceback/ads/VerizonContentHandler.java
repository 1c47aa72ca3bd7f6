/*
 * Bridge call handler that casts argument 0 to AdContent and returns readContent's result; the
 * request context is unused.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.AdContent;

import java.util.List;

/**
 * Returns the value read by {@link VerizonAdsNetwork#readContent}.
 */
final class VerizonContentHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return VerizonAdsNetwork.readContent((AdContent) args.get(0));
    }
}
