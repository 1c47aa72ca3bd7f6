package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

/**
 * Bridge for the LifeStreet SDK. The project names that SDK only by its class {@link SlotController}.
 */
public final class SlotTracker extends ClassOnlyBridge {

    public SlotTracker(String name, IAgent agent) {
        super(name, agent, SlotController.class);
    }
}
