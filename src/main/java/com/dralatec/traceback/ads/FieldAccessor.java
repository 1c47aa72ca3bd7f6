/*
 * Exposes one reflected field with a typed getter and setter for its value.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

public interface FieldAccessor<T> {
	
    public T getValue();
    public void setValue(T t);
    public Field getField();
}
