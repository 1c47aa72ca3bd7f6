/*
 * Handler that returns the listener currently attached to the AdColonyInterstitial passed as the
 * first argument.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyInterstitial;

import java.util.List;

final class InterstitialListenerHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext callback) {
        return ((AdColonyInterstitial) args.get(0)).getListener();
    }
}
