/*
 * Hands the first argument as an AppLovinInterstitialAdDialog and the second as an
 * AppLovinBridge.VideoListenerWrapper to AppLovinBridge.access$7500, then returns null whatever
 * happened.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AppLovinInterstitialAdDialog;

import java.util.List;

final class AppLovinInterstitialVideoHandler11 implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {

        AppLovinBridge.access$7500((AppLovinInterstitialAdDialog) args.get(0),
                (AppLovinBridge.VideoListenerWrapper) args.get(1));


        return null;
    }

}
