/*
 * Returns an array of reflected Field objects for a given target.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

public interface FieldProvider {
	Field[] getFields(Object target);
}
