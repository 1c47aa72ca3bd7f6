// Stand-in for the Vungle ad SDK's com.vungle.warren.persistence.Repository: the SDK's store
// of placements and ads; the store itself is not rebuilt here, so loading is left to the instance.
package com.vungle.warren.persistence;

public abstract class Repository {
    public abstract <T> FutureResult<T> load(String id, Class<T> type);
}
