package com.dralatec.traceback.ads;

/**
 * A choice of the keys in a store, in the store's query form (a key pattern, as Session's queries are).
 */
public final class KeyFilter {
    private final String query;

    private KeyFilter(String query) {
        this.query = query;
    }

    public static KeyFilter of(String query) {
        return new KeyFilter(query);
    }

    final String getQuery() {
        return query;
    }
}
