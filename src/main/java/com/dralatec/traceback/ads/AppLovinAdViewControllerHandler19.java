/*
 * Hands the first argument as an AdViewController and the second as an
 * AppLovinBridge.DisplayListenerWrapper to AppLovinBridge.access$7700, then returns null.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;

import java.util.List;

final class AppLovinAdViewControllerHandler19 implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {

        AppLovinBridge.access$7700((AdViewController) args.get(0),
                (AppLovinBridge.DisplayListenerWrapper) args.get(1));


        return null;
    }
}
