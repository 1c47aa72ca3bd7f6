package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the bridges for SDKs that the project names only by one class: such a bridge publishes no handlers
 * beyond the ones every bridge has, and resolves only that class.
 */
abstract class ClassOnlyBridge extends Bridge {
    private final Class sdkClass;

    ClassOnlyBridge(String name, IAgent agent, Class sdkClass) {
        super(name, agent);
        this.sdkClass = sdkClass;
    }

    // The SDK's version cannot be read through its class alone.
    @Override
    public final String getTypeName() {
        return null;
    }

    @Override
    final Class lookupClass(String name) {
        return sdkClass.getSimpleName().equals(name) ? sdkClass : null;
    }

    @Override
    final Map<String, CallHandler> createHandlerMap() {
        return new HashMap<String, CallHandler>();
    }
}
