/*
 * Generic one-method interface: get returns a value of type T.
 */
package com.dralatec.traceback.ads;

public interface Supplier<T> {
    T get();
}
