/*
 * Bridge call handler that casts argument 0 to InterstitialWebAdapter and returns
 * readWebAdContent's result, ignoring the request context.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;

import java.util.List;

/**
 * Returns the value read by {@link VerizonAdsNetwork#readWebAdContent}.
 */
final class VerizonWebAdContentHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return VerizonAdsNetwork.readWebAdContent((InterstitialWebAdapter) args.get(0));
    }
}
