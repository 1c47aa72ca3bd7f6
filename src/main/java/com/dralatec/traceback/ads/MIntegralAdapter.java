package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge for the Mintegral SDK. The project names that SDK only by its class {@link MIntegralSDK}, so the
 * bridge publishes no handlers beyond the ones every bridge has, and resolves only that class.
 */
public final class MIntegralAdapter extends Bridge {

    public MIntegralAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    // The SDK's version cannot be read through its class alone.
    @Override
    public final String getTypeName() {
        return null;
    }

    @Override
    final Class lookupClass(String name) {
        return MIntegralSDK.class.getSimpleName().equals(name) ? MIntegralSDK.class : null;
    }

    @Override
    final Map<String, Handler2> createHandlerMap() {
        return new HashMap<String, Handler2>();
    }
}
