/*
 * Casts the first call argument to an Android Context and returns the IronSource bridge's
 * advertiser id for it, ignoring the request context.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.List;

/**
 * Returns the value read by {@link IronSourceBridge#getAdvertiserId}.
 */
final class GetAdvertiserIdHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return IronSourceBridge.getAdvertiserId((Context) args.get(0));
    }
}
