// Stand-in for the Vungle ad SDK's com.vungle.warren.persistence.FutureResult: the result of a
// Repository load; the item comes from the SDK's store, which is not rebuilt.
package com.vungle.warren.persistence;

public abstract class FutureResult<T> {
    public abstract T get();
}
