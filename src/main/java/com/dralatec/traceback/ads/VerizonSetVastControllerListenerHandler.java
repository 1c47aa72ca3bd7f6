/*
 * Bridge call handler that needs two arguments, a VASTController and its listener, and always
 * returns null because setVastControllerListener gives no value.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.vastcontroller.VASTController;

import java.util.List;

/**
 * Passes the controller and listener on to {@link VerizonAdsNetwork#setVastControllerListener}.
 */
final class VerizonSetVastControllerListenerHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        VerizonAdsNetwork.setVastControllerListener((VASTController) args.get(0), (VASTController.VASTControllerListener) args.get(1));
        return null;
    }
}
