/*
 * Hands the first argument as an AppLovinInterstitialAdDialog and the second as an
 * AppLovinBridge.ClickListenerWrapper to AppLovinBridge.access$7300, then returns null whatever
 * happened.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AppLovinInterstitialAdDialog;

import java.util.List;

final class AppLovinInterstitialHandler14 implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {

        AppLovinBridge.access$7300((AppLovinInterstitialAdDialog) args.get(0),
                (AppLovinBridge.ClickListenerWrapper) args.get(1));


        return null;
    }

}
