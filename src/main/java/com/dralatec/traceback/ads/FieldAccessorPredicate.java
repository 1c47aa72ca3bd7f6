/*
 * Tests a field accessor against some condition and returns true when it matches.
 */
package com.dralatec.traceback.ads;

public interface FieldAccessorPredicate {
    public boolean matches(FieldAccessor fieldAccessor);
}
