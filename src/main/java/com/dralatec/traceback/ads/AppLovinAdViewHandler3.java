/*
 * Casts the first argument to AppLovinAdView and returns what AppLovinBridge.access$8100 gives for
 * it; an empty list throws.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AppLovinAdView;

import java.util.List;

final class AppLovinAdViewHandler3 implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {

        return AppLovinBridge.access$8100((AppLovinAdView) args.get(0));

    }
}
