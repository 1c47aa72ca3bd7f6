package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge for the LifeStreet SDK. The project names that SDK only by its class {@link SlotController}, so the
 * bridge publishes no handlers beyond the ones every bridge has, and resolves only that class.
 */
public final class SlotTracker extends Bridge {

    public SlotTracker(String name, IAgent agent) {
        super(name, agent);
    }

    // The SDK's version cannot be read through its class alone.
    @Override
    public final String getTypeName() {
        return null;
    }

    @Override
    final Class lookupClass(String name) {
        return SlotController.class.getSimpleName().equals(name) ? SlotController.class : null;
    }

    @Override
    final Map<String, Handler2> createHandlerMap() {
        return new HashMap<String, Handler2>();
    }
}
