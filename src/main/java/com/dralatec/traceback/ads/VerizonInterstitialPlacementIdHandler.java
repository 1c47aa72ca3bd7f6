/*
 * Bridge call handler that casts argument 0 to InterstitialAd and returns
 * readInterstitialPlacementId's result, ignoring the request context entirely.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.interstitialplacement.InterstitialAd;

import java.util.List;

/**
 * Returns the value read by {@link VerizonAdsNetwork#readInterstitialPlacementId}.
 */
final class VerizonInterstitialPlacementIdHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return VerizonAdsNetwork.readInterstitialPlacementId((InterstitialAd) args.get(0));
    }
}
