/*
 * Casts the first call argument to a Heyzap AdImpressionData and returns the pricing type the
 * adapter reads from it; the context is ignored.
 */
package com.dralatec.traceback.ads;

import com.heyzap.common.lifecycle.AdImpressionData;

import java.util.List;

final class HeyzapPricingTypeHandler implements Bridge.CallHandler {
    @Override
    public final Object handle(List<Object> args, AdRequestContext context) {
        return AbstractHeyzapAdapter.pricingTypeOf((AdImpressionData) args.get(0));
    }
}
