/*
 * Creates field definition builders by asking the dispatcher's agent for a new one.
 */
package com.dralatec.traceback.ads;

/**
 * Creates field definition builders
 */
@SuppressWarnings ("unused")
public final class FieldDefFunctions extends FunctionBase {

    public static ClassFilter.Builder getFieldDefBuilder(AdsDispatcher handler) {
        return handler.getAgent().createFieldDefBuilder();
    }
}
