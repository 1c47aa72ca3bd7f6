/*
 * Handles an intercepted call by handing its interstitial ad and interstitial listener to
 * AdEventForwarder.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.InterstitialAd;

import java.util.List;

/**
 * Passes its arguments on to {@link AdEventForwarder#setInterstitialListener}.
 */
final class SetInterstitialListenerHookHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        // Expects the ad at index 0 and its listener at index 1; fewer arguments throw.
        AdEventForwarder.setInterstitialListener((InterstitialAd) args.get(0), (InterstitialAd.InterstitialListener) args.get(1));
        return null;
    }
}
