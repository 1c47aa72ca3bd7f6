// Stand-in for the Vungle ad SDK's com.vungle.warren.persistence.FutureResult: the result of a
// Repository load, which holds the item it is given.
package com.vungle.warren.persistence;

public class FutureResult<T> {
    private final T result;

    public FutureResult(T result) {
        this.result = result;
    }

    public T get() {
        return result;
    }
}
