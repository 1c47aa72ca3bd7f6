/*
 * Casts the first argument to AppLovinAd and returns what AppLovinBridge.access$8400 gives for it;
 * an empty argument list throws.
 */
package com.dralatec.traceback.ads;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

final class AppLovinAdHandler5 implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {

        return AppLovinBridge.access$8400((AppLovinAd) args.get(0));

    }
}
