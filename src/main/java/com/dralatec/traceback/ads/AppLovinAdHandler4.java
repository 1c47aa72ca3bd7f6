/*
 * Casts the first argument to AppLovinAd and returns what AppLovinBridge.access$8200 gives for it;
 * an empty argument list throws.
 */
package com.dralatec.traceback.ads;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

final class AppLovinAdHandler4 implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {

        return AppLovinBridge.access$8200((AppLovinAd) args.get(0));

    }
}
