/*
 * Handler that attaches the listener in args[1] to the interstitial in args[0] and returns null.
 * Both arguments are required and are cast directly.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

import java.util.List;

final class SetInterstitialListenerHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext callback) {
        ((AdColonyInterstitial) args.get(0)).setListener((AdColonyInterstitialListener) args.get(1));
        return null;
    }
}
