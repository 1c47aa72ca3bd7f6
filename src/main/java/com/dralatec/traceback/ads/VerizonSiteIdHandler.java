package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Returns the value read by {@link VerizonAdsNetwork#readSiteId}.
 */
final class VerizonSiteIdHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return VerizonAdsNetwork.readSiteId();
    }
}
