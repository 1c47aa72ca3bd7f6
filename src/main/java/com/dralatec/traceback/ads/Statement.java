package com.dralatec.traceback.ads;

/**
 * A statement of a connector script. Running it gives a {@link Variant} whose flags tell the
 * enclosing statements what happened: explicit for a return, frozen for a break, marked for a
 * continue.
 */
public abstract class Statement {

    public abstract Variant handle(VariableScope scope, AdsDispatcher dispatcher);
}
