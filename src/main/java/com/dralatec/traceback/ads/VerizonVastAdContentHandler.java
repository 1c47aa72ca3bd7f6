/*
 * Bridge call handler that casts argument 0 to InterstitialVASTAdapter and returns
 * readVastAdContent's result, ignoring the request context entirely.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;

import java.util.List;

/**
 * Returns the value read by {@link VerizonAdsNetwork#readVastAdContent}.
 */
final class VerizonVastAdContentHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return VerizonAdsNetwork.readVastAdContent((InterstitialVASTAdapter) args.get(0));
    }
}
