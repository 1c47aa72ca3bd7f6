/*
 * Matches fields whose declared type is AttributionListener or a subtype of it.
 */
package com.dralatec.traceback.ads;

import com.kochava.base.AttributionListener;

final class ListenerFieldPredicate implements FieldAccessorPredicate {
    @Override
    public final boolean matches(FieldAccessor accessor) {
        return AttributionListener.class.isAssignableFrom(accessor.getField().getType());
    }
}
