package com.dralatec.traceback.ads;

public final class TraceSession {

    private ViewFieldHooks state = new ViewFieldHooks();
    private TraceSettings settings = new TraceSettings();

    public TraceSession() {
    }

    public final ViewFieldHooks getState() {
        return state;
    }

    public final TraceSettings getSettings() {
        return settings;
    }

}
