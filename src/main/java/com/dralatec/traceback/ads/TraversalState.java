/*
 * Holds the mutable state of one traversal tied to a ScriptRequest: a FieldStack, a set of
 * objects, a set of collected items and a flag that only ever gets set. The getters return the
 * live sets rather than copies, so all callers read and change the same collections.
 */
package com.dralatec.traceback.ads;

import java.util.HashSet;
import java.util.Set;

public final class TraversalState<T> {

    private ScriptRequest context;
    private FieldStack store;
    private Set<Object> objects;
    private boolean flagged;
    private Set<T> items;

    public TraversalState(ScriptRequest context) {
        this.context = context;
        this.store = new FieldStack();
        this.objects = new HashSet();
        this.items = new HashSet();
    }

    public final ScriptRequest getContext() {
        return this.context;
    }

    public final FieldStack getStore() {
        return this.store;
    }

    public final Set<Object> getObjects() {
        return this.objects;
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

    /**
     * Because items is a HashSet, adding an item equal to one already present leaves the set
     * unchanged.
     */
    public final void addItem(T item) {
        this.items.add(item);
    }

    public final Set<T> getItems() {
        return this.items;
    }

    /**
     * Nothing here resets the flag to false; returning this lets the call be chained.
     */
    public final TraversalState markFlagged() {
        this.flagged = true;
        return this;
    }
}
