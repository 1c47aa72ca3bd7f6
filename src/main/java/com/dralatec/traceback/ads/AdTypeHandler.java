/*
 * Handler that reads the first call argument as an ad type name and returns the matching
 * AdProperties.AdType constant, or null when no name matches.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class AdTypeHandler implements Bridge.CallHandler {

    @Override
    public final Object handle(List<Object> description, AdRequestContext context) {
        return AmazonAdsBridge.parseAdType((String) description.get(0));
    }

}
