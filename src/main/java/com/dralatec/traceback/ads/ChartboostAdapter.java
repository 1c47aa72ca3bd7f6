package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

/**
 * Bridge for the Chartboost SDK. The project names that SDK only by its class {@link Chartboost}.
 */
public final class ChartboostAdapter extends ClassOnlyBridge {

    public ChartboostAdapter(String name, IAgent agent) {
        super(name, agent, Chartboost.class);
    }
}
