/*
 * Handler that installs the second call argument as the listener on the first, an Ad, through
 * AmazonAdsBridge.setAdListener, and always returns null.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdListener;

import java.util.List;

final class ListenerHandler implements Bridge.CallHandler {

    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        AmazonAdsBridge.setAdListener((Ad) args.get(0), (AdListener) args.get(1));
        return null;
    }

}
