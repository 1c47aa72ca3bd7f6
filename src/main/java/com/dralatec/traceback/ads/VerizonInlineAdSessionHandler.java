/*
 * Bridge call handler that casts argument 0 to InlineAdView and returns readInlineAdSession's
 * result, ignoring the request context entirely.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.inlineplacement.InlineAdView;

import java.util.List;

/**
 * Returns the value read by {@link VerizonAdsNetwork#readInlineAdSession}.
 */
final class VerizonInlineAdSessionHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return VerizonAdsNetwork.readInlineAdSession((InlineAdView) args.get(0));
    }
}
