/*
 * Creates method definition builders by asking the dispatcher's agent for a new builder.
 */
package com.dralatec.traceback.ads;

/**
 * Creates method definition builders
 */
@SuppressWarnings ("unused")
public final class MethodDefFunctions extends FunctionBase {

    public static TraceFrame.Builder getMethodDefBuilder(AdsDispatcher handler) {
        return handler.getAgent().createMethodDefBuilder();
    }
}
