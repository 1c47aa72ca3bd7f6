/*
 * Pairs one ViewFieldHooks and one FieldSearch, both made with the session; the getters return
 * those same instances.
 */
package com.dralatec.traceback.ads;

public final class TraceSession {

    private ViewFieldHooks state = new ViewFieldHooks();
    private FieldSearch settings = new FieldSearch();

    public TraceSession() {
    }

    public final ViewFieldHooks getState() {
        return state;
    }

    public final FieldSearch getSettings() {
        return settings;
    }

}
