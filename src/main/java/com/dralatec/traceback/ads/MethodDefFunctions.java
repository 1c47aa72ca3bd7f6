package com.dralatec.traceback.ads;

/**
 * Creates method definition builders
 */
@SuppressWarnings ("unused")
public final class MethodDefFunctions extends FunctionBase {

    public static MethodDef.Builder getMethodDefBuilder(AdsDispatcher handler) {
        return handler.getAgent().createMethodDefBuilder();
    }
}
