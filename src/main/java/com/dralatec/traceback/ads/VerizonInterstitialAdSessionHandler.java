/*
 * Bridge call handler that casts argument 0 to InterstitialAd and returns
 * readInterstitialAdSession's result, ignoring the request context entirely.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.interstitialplacement.InterstitialAd;

import java.util.List;

/**
 * Returns the value read by {@link VerizonAdsNetwork#readInterstitialAdSession}.
 */
final class VerizonInterstitialAdSessionHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return VerizonAdsNetwork.readInterstitialAdSession((InterstitialAd) args.get(0));
    }
}
