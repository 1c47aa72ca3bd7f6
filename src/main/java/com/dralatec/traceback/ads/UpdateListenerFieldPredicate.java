/*
 * Matches fields whose declared type is AttributionUpdateListener or a subtype of it.
 */
package com.dralatec.traceback.ads;

import com.kochava.base.AttributionUpdateListener;

final class UpdateListenerFieldPredicate implements FieldAccessorPredicate {
    @Override
    public final boolean matches(FieldAccessor accessor) {
        return AttributionUpdateListener.class.isAssignableFrom(accessor.getField().getType());
    }
}
